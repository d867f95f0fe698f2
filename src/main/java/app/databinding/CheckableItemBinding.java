/*
 * Abstract binding for one CheckBox, with a factory that inflates layout_onboard_interest into a
 * binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public CheckableItemBinding(Object bindings, View root,
            CheckBox checkBox) {
        super(bindings, root, 0);
        this.checkBox = checkBox;
    }

    public final CheckBox checkBox;

    

    /**
     * inflateInternal gets no binding component, and its generic result is cast to
     * CheckableItemBinding on return, so the binding made for that layout must be of this type.
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_onboard_interest, root, attachToRoot, null);
    }
}
