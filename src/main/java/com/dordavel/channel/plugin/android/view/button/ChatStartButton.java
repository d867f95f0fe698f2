/*
 * A chat-start button whose icon, text and colors follow a StartButtonState and the theme colors.
 * setState picks the icon and label for the state and then re-applies the theme.
 * onAttachedToWindow reads gradient and text colors from ColorSelector, builds the gradient and
 * applies it. applyTheme draws ENABLED with the gradient, tinted icon and text, and elevation, and
 * draws DIMMED or DISABLED with a fixed background color and no elevation. Clicks on the inner
 * card reach the stored listener only while this view is enabled.
 */
package com.dordavel.channel.plugin.android.view.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.databinding.ChPluginViewChatStartBinding;
import com.dordavel.channel.plugin.android.enumerate.StartButtonState;
import com.dordavel.channel.plugin.android.extension.ImageViews;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.viewbinding.JavaBaseView;

import io.channel.plugin.android.selector.ColorSelector;

public class ChatStartButton extends JavaBaseView<ChPluginViewChatStartBinding> implements
    View.OnClickListener {

    /**
     * Default text and tint color until setTheme replaces it with ColorSelector's text color.
     */
    private int textColor = Color.WHITE;
    /**
     * Stays null until the first attach. So setState(ENABLED) before attachment gives the layout a
     * null background.
     */
    private GradientDrawable gradientDrawable;
    private StartButtonState state = StartButtonState.ENABLED;

    /**
     * Stored here rather than registered on this view; the card's click handler forwards to it.
     */
    private OnClickListener listener;
    private Binder channelBinder;

    public ChatStartButton(@NonNull Context context) {
        super(context);
        // init uses binding right after super, so binding must already exist once the superclass
        // constructor returns.
        init(context);
    }

    public ChatStartButton(@NonNull Context context,
        AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    @NonNull
    public ChPluginViewChatStartBinding initBinding() {
        // Attaching to this view makes the inflated layout its child.
        return ChPluginViewChatStartBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public ChatStartButton(@NonNull Context context,
        AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void applyTheme() {
        switch (state) {
            case ENABLED: {
                binding.chLayoutChatStartButton.setBackground(gradientDrawable);

                ImageViews.setTint(binding.chImageChatStartButton, textColor);
                binding.chTextChatStartButton.setTextColor(textColor);

                // Elevation of 6dp, converted to pixels by Utils.dpToPx, is used only in the
                // enabled look.
                binding.chCardChatStartButton.setCardElevation(Utils.dpToPx(6.0f));

                break;
            }
            case DIMMED:
            case DISABLED: {
                binding.chLayoutChatStartButton.setBackgroundColor(
                    ResUtils.getColor(R.color.ch_bg_black_lighter));

                // DIMMED uses the darkest text color and DISABLED the dark one. The same resource
                // tints both the icon and the text.
                int imageTintColorId = state == StartButtonState.DIMMED ? R.color.ch_txt_black_darkest : R.color.ch_txt_black_dark;
                ImageViews.setTintId(binding.chImageChatStartButton, imageTintColorId);
                binding.chTextChatStartButton.setTextColor(ResUtils.getColor(imageTintColorId));

                binding.chCardChatStartButton.setCardElevation(0);

                break;
            }
        }
    }

    private void init(Context context) {
        // Clicks are taken from the inner card, not from this view, so the overridden
        // setOnClickListener never registers anything on the view itself.
        binding.chCardChatStartButton.setOnClickListener(this);

        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
    }

    private void setTheme(@ColorInt int startColor, @ColorInt int endColor, @ColorInt int textColor) {
        this.textColor = textColor;
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{startColor, endColor});

        applyTheme();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Colors are read again on each attach, so a theme change appears after the view is
        // re-attached.
        setTheme(ColorSelector.getSafeColor(), ColorSelector.getGradientColor(), ColorSelector.getTextColor());
    }

    @Override
    public void onClick(View v) {
        // Checks this view's enabled flag, not the card's, and drops clicks while there is no
        // listener.
        if (listener != null && isEnabled()) {
            listener.onClick(v);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.listener = l;
    }

    /**
     * DIMMED keeps the start-chat icon and text but uses the muted colors. DISABLED switches to
     * the hand-wave icon and the disabled text. applyTheme runs last so the colors match the new
     * state.
     */
    public void setState(StartButtonState state) {
        this.state = state;

        switch (state) {
            case ENABLED:
            case DIMMED: {
                binding.chImageChatStartButton.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ch_icon_send_filled));
                binding.chTextChatStartButton.setText(
                    ResUtils.getString(getContext(), "ch.chat.start_new_chat"));

                break;
            }
            case DISABLED: {
                binding.chImageChatStartButton.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ch_icon_hand_wave));
                binding.chTextChatStartButton.setText(
                    ResUtils.getString(getContext(), "ch.chat.disabled_chat"));

                break;
            }
        }

        applyTheme();
    }
}
