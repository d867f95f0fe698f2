package app.databinding;

import android.view.View;

/**
 * Has no views of its own and only forwards root and component.
 */
public abstract class AbstractDataBinding extends androidx.databinding.h_2 {
    public AbstractDataBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
