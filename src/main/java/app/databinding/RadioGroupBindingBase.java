/*
 * Holds a RadioGroup and one RadioButton, each assigned once by a subclass constructor, with 0
 * observable fields registered with the library.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class RadioGroupBindingBase extends androidx.databinding.ViewDataBinding {
    public final RadioGroup roleGroup;

    public final RadioButton defaultButton;

    public RadioGroupBindingBase(Object _bindingComponent, View _root, RadioGroup roleGroup, RadioButton defaultButton) {
        super(_bindingComponent, _root, 0);
        this.roleGroup = roleGroup;
        this.defaultButton = defaultButton;
    }
}
