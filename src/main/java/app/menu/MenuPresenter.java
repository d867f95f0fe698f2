package app.menu;

import android.content.Context;
import android.os.Parcelable;

import app.menu.i0_2;
import app.menu.o_2;
import app.menu.q;

/**
 * Interface for objects that present a menu and save and restore their state as a Parcelable.
 */
public interface MenuPresenter {
    void initForMenu(Context context, o_2 menu);

    void updateMenuView(boolean cleared);

    void setCallback(MenuPresenterCallback cb);

    boolean onSubMenuSelected(i0_2 subMenu);

    void onCloseMenu(o_2 menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean collapseItemActionView(q item);

    boolean expandItemActionView(q item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
