/*
 * Passes its root view and binding component on to ViewDataBinding in the library's order, with
 * zero observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractDataBinding extends androidx.databinding.ViewDataBinding {
    public AbstractDataBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
