package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the CheckBox, stored as given without a null check.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    public CheckableItemBinding(Object bindings, View root,
            CheckBox checkBox) {
        super(bindings, root, 0);
        this.checkBox = checkBox;
    }

    public final CheckBox checkBox;

    

}
