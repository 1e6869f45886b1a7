package menu;

/** Hears a menu presenter closing a menu or opening a sub-menu. */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /**
     * True when the sub-menu opening was handled.
     */
    boolean onOpenSubMenu(MenuModel menu);
}
