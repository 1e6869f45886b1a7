package menu;

import android.view.MenuItem;

/** Hears a MenuModel's item selections and mode changes. */
public interface MenuCallback {
    /**
     * The boolean result tells the menu whether the item was handled.
     */
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
