/*
 * Abstract ConstraintLayout that declares NestedScrollingParent3, so each concrete subclass must
 * supply the nested-scrolling callbacks; NONE is a public constant equal to zero.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
