/*
 * Creates, shows and forgets one menu popup anchored to a view. getPopup builds the popup once and
 * caches it, picking one of two popup types by the display's smaller side and handing it the
 * current settings; show positions and opens it; dismiss drops the cache and notifies
 * onDismissListener. Settings changed after the first getPopup are not passed to the cached popup.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.appsflyer.R;

import java.util.WeakHashMap;

import app.menu.g0_2;
import app.menu.h0_2;
import app.menu.i_2;
import app.menu.o_2;
import app.menu.x_2;
import app.menu.y_2;
import app.menu.z_2;
import k0.b1_2;
import k0.k0_2;

public class MenuPopupHelper {
    public final boolean overflowOnly;
    public final y_2 internalOnDismissListener = new y_2(this);
    // Gravity.START
    public int dropDownGravity = 8388611;
    public boolean forceShowIcon;
    public MenuPresenterCallback presenterCallback;
    public x_2 popup;
    public PopupWindow.OnDismissListener onDismissListener;
    public final Context context;
    public final o_2 menu;
    public View anchorView;
    public final int popupStyleAttr;
    public final int popupStyleRes;

    public MenuPopupHelper(Context context, o_2 menuBuilder, View view, boolean overflowOnly) {
        // Uses the overflow menu style attribute with no style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, view, menuBuilder, overflowOnly);
    }

    public MenuPopupHelper(int styleAttr, int styleRes, Context context, View view, o_2 menuBuilder, boolean overflowOnly) {
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = styleAttr;
        this.popupStyleRes = styleRes;
    }

    public final x_2 getPopup() {
        x_2 standardMenuPopup;
        // The cached popup is reused; a new one is built only after dismiss clears the field.
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            z_2.a(defaultDisplay, point);
            // Uses a cascading popup when the display's smaller side is wide enough.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                standardMenuPopup = new i_2(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
            } else {
                standardMenuPopup = new h0_2(this.popupStyleAttr, this.popupStyleRes, this.context, this.anchorView, this.menu, this.overflowOnly);
            }
            // Menu, dismiss listener, anchor, callback, icon flag and gravity are read only at
            // this point.
            standardMenuPopup.n(this.menu);
            standardMenuPopup.t(this.internalOnDismissListener);
            standardMenuPopup.p(this.anchorView);
            standardMenuPopup.c(this.presenterCallback);
            standardMenuPopup.q(this.forceShowIcon);
            standardMenuPopup.r(this.dropDownGravity);
            this.popup = standardMenuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        g0_2 abstractMenuPopup = this.popup;
        // False when no popup has been built yet or after dismiss cleared it.
        return abstractMenuPopup != null && abstractMenuPopup.a();
    }

    public void dismiss() {
        // With the field cleared, the next getPopup builds a fresh popup that picks up any changed
        // settings.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        x_2 menuPopup = getPopup();
        menuPopup.u(showTitle);
        if (useOffsets) {
            int gravity = this.dropDownGravity;
            View anchorView = this.anchorView;
            WeakHashMap viewMap = b1_2.a;
            // Masking with 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT once START
            // or END is resolved, so a right-aligned popup shifts left by the anchor width: x 300
            // with a 100 px anchor becomes 200.
            if ((Gravity.getAbsoluteGravity(gravity, k0_2.d(anchorView)) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            menuPopup.s(x);
            menuPopup.v(y);
            // Epicenter is a 48dp square centred on the offset.
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            menuPopup.a = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        // When useOffsets is false, no position or epicenter is set here before g() is called.
        menuPopup.g();
    }
}
