/*
 * Holds one WheelPicker view for subclasses of this binding.
 */
package app.databinding;

import android.view.View;

import com.super_rabbit.wheel_picker.WheelPicker;

public abstract class WheelPickerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final WheelPicker wheelPicker;

    public WheelPickerBaseBinding(Object bindingComponent, View root, WheelPicker wheelPicker) {
        // A count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.wheelPicker = wheelPicker;

    }


}
