// Stands in for com.super_rabbit.wheel_picker.WheelPicker (not served here): the app only finds it
// by id in fragment_onboard_year_of_birth and calls none of its members, so a plain view will do.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelPicker extends View {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
