/*
 * Abstract binding base with no view fields. Its constructor only passes the root to
 * ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

/**
 * 不持有子视图的布局基类
 */
public abstract class ViewBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
