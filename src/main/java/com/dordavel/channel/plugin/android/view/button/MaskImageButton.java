/*
 * A frame layout that shows a solid color view clipped by a mask drawable, acting as an image
 * button whose color can change. init inflates the layout, finds the mask and color views, and
 * reads the ch_mib_image and ch_mib_color attributes. apply then pushes the current image and
 * color onto the children. setMask, setColor and onThemeChange all go through apply. Pressed and
 * disabled states lower the color view's alpha to 0.3.
 */
package com.dordavel.channel.plugin.android.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.view.layout.MaskableFrameLayout;

public class MaskImageButton extends FrameLayout implements View.OnTouchListener, ThemeEffectiveView {
    private Context context;
    private MaskableFrameLayout mask;
    private View colorView;
    private Drawable image;
    /**
     * Stays 0, which is fully transparent, when built without attributes. With attributes, a
     * missing color defaults to white.
     */
    private int color;
    private View.OnClickListener listener;

    public MaskImageButton(Context context) {
        super(context);
        init(context, null);
    }

    public MaskImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaskImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Initializer
    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.ch_plugin_view_mask_image_button, this, true);
        mask = (MaskableFrameLayout) view.findViewById(R.id.ch_layoutMaskImageButtonMask);
        colorView = view.findViewById(R.id.ch_viewMaskImageButtonColor);

        if (attrs != null) {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaskImageButton, 0, 0);
            try {
                image = array.getDrawable(R.styleable.MaskImageButton_ch_mib_image);
                color = array.getColor(R.styleable.MaskImageButton_ch_mib_color, Color.WHITE);
            } finally {
                array.recycle();
            }
        }

        apply();
    }

    private void apply() {
        // A null image leaves the current mask in place, while the color is applied on every call.
        if (image != null) mask.setMask(image);
        colorView.setBackgroundColor(color);
    }

    public void setMask(int maskResId) {
        // Uses the context saved in init to load the drawable.
        image = ContextCompat.getDrawable(context, maskResId);

        apply();
    }

    public void setColor(int color) {
        this.color = color;

        apply();
    }

    /**
     * Uses only the new color and ignores the old one.
     */
    @Override
    public void onThemeChange(int oldColor, int newColor) {
        setColor(newColor);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;

        // The wrapper reads this.listener on each click and ignores clicks while the view is
        // disabled.
        super.setOnClickListener(v -> {
            if (v.isEnabled() && this.listener != null) {
                this.listener.onClick(v);
            }
        });

        // Press feedback is set up only here, so no alpha change happens until a click listener
        // has been set.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While disabled, touches leave alpha alone, so it stays at the 0.3 set by
        // setEnabled(false).
        if (v.isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    colorView.setAlpha(0.3f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    colorView.setAlpha(1.0f);
                    break;
            }
        }

        // Returning false lets the touch continue to normal click handling, so the wrapped click
        // listener still fires.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling resets alpha to full, which also clears any leftover pressed dimming.
        if (enabled) {
            colorView.setAlpha(1.0f);
        } else {
            colorView.setAlpha(0.3f);
        }
    }
}
