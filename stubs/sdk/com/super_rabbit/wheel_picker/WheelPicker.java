// Stands in for com.super_rabbit.wheel_picker.WheelPicker (not served here): a plain view holding the
// picker's range and current value with the members the app calls; it draws no wheel. scrollTo
// moves to a value and tells the listener, as a turn of the wheel would.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelPicker extends View {

    /** Called when the selected value changes. */
    public interface OnValueChangeListener {
        void onValueChange(WheelPicker picker, String oldVal, String newVal);
    }

    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private int value = 0;
    private OnValueChangeListener listener;

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMin(int min) {
        this.min = min;
        if (value < min) value = min;
    }

    public void setMax(int max) {
        this.max = max;
        if (value > max) value = max;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Selects [position] (kept within min..max). */
    public void scrollTo(int position) {
        String old = getCurrentItem();
        value = Math.max(min, Math.min(max, position));
        if (listener != null && !old.equals(getCurrentItem())) listener.onValueChange(this, old, getCurrentItem());
    }

    /** The selected value as text. */
    public String getCurrentItem() {
        return String.valueOf(value);
    }
}
