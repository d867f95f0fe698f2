package app.menu;

import app.menu.o_2;

/**
 * Callback that MenuPopupHelper passes to each popup it builds.
 */
public interface MenuPresenterCallback {
    boolean onOpenSubMenu(o_2 subMenu);

    void onCloseMenu(o_2 menu, boolean allMenusAreClosing);
}
