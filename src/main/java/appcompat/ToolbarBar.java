package appcompat;

import android.view.Window;
import android.widget.Toolbar;

/** An action bar drawn by a Toolbar; windowCallback hears its menu panel. */
public class ToolbarBar {

    public Window.Callback windowCallback;
    /**
     * Created with the bar, so only its toolbar needs setting.
     */
    public Decor decorToolbar = new Decor();

    /** The toolbar the bar wraps. */
    public static class Decor {
        public Toolbar toolbar;
    }
}
