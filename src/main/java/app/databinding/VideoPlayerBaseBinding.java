/*
 * Exposes the mini player controller's buttons, seek bar, time text and root layout, and binds an
 * already-inflated view of that layout. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public abstract class VideoPlayerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivForward;

    public final AppCompatImageView ivFullScreen;

    public final AppCompatImageView ivPlayButton;

    public final AppCompatImageView ivRewind;

    public final AppCompatImageView ivSetting;

    /**
     * VideoPlayerBinding2 passes slot 0, the layout's root, into this field.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatSeekBar seekBar;

    public final TextView tvTime;

    public VideoPlayerBaseBinding(Object bindingComponent, View root, AppCompatImageView ivBack, AppCompatImageView ivForward, AppCompatImageView ivFullScreen, AppCompatImageView ivPlayButton, AppCompatImageView ivRewind, AppCompatImageView ivSetting, ConstraintLayout rootLayout, AppCompatSeekBar seekBar, TextView tvTime) {
        super(bindingComponent, root, 0);

        this.ivBack = ivBack;

        this.ivForward = ivForward;

        this.ivFullScreen = ivFullScreen;

        this.ivPlayButton = ivPlayButton;

        this.ivRewind = ivRewind;

        this.ivSetting = ivSetting;

        this.rootLayout = rootLayout;

        this.seekBar = seekBar;

        this.tvTime = tvTime;

    }

    /**
     * Uses ViewDataBinding.bind with no component and R.layout.layout_mini_player_controller. The
     * cast throws if the binding that the library returns for that view is not this type.
     */
    public static VideoPlayerBaseBinding bind(View view) {
        return (VideoPlayerBaseBinding) bind(null, view, R.layout.layout_mini_player_controller);
    }
}
