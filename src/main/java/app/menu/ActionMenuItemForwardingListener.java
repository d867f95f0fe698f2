/*
 * Lets an action menu item view hand its popup to the parent listener. b reaches the popup through
 * the item view's invoker, and c returns true only when the item's callback accepts its item and
 * the popup's a() check passes.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.c2_2;

import app.menu.c_2;
import app.menu.g0_2;
import app.menu.n_2;

public final class ActionMenuItemForwardingListener extends c2_2 {
    public final ActionMenuItemView menuItemView;

    public ActionMenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.menuItemView = actionMenuItemView;
    }

    @Override
    public final g0_2 b() {
        c_2 itemInvoker = this.menuItemView.h;
        if (itemInvoker == null) {
            return null;
        }
        // The invoker is cast to i_2 and followed through a.N to a MenuPopupHelper; getPopup
        // builds that helper's popup on first use.
        MenuPopupHelper menuPopupHelper = ((androidx.appcompat.widget.i_2) itemInvoker).a.N;
        return menuPopupHelper != null ? menuPopupHelper.getPopup() : null;
    }

    @Override
    public final boolean c() {
        g0_2 popup;
        ActionMenuItemView actionMenuItemView = this.menuItemView;
        n_2 popupCallback = actionMenuItemView.e_3;
        // The checks short-circuit, so b is only called, and the popup only built, after the
        // callback accepts the item.
        if (popupCallback != null && popupCallback.b(actionMenuItemView.a) && (popup = b()) != null && popup.a()) {
            return true;
        }
        return false;
    }
}
