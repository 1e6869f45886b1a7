package appcompat;

import android.view.Menu;
import android.view.Window;

/** The part of an activity's compat delegate that tells its window about action menus. */
public class DelegateImpl {

    public Window window;

    public void checkCloseActionMenu(Menu menu) {
        Window.Callback callback = window.getCallback();
        // With no window callback set, the close is dropped and nothing is told.
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
