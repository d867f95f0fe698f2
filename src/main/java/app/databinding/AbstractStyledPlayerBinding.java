/*
 * Keeps typed references to a preview tile built on ExoPlayer's StyledPlayerView, with play icon
 * and thumbnail images and title and instructor text. The static inflate() builds one from its
 * layout, and the constructor assigns every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meltatix.R;

public abstract class AbstractStyledPlayerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView playIconImageView;
    public final StyledPlayerView playerView;
    public final TextView tvInstructorNameAndCareer;
    public final AppCompatImageView thumbnailImageView;
    public final TextView tvPreviewTitle;

    /**
     * The thumbnail comes before the title and instructor text here, unlike the field order.
     */
    public AbstractStyledPlayerBinding(Object _bindingComponent, View _root, AppCompatImageView playIconImageView, StyledPlayerView playerView, AppCompatImageView thumbnailImageView, TextView tvPreviewTitle, TextView tvInstructorNameAndCareer) {
        super(_bindingComponent, _root, 0);
        this.playIconImageView = playIconImageView;
        this.playerView = playerView;
        this.thumbnailImageView = thumbnailImageView;
        this.tvPreviewTitle = tvPreviewTitle;
        this.tvInstructorNameAndCareer = tvInstructorNameAndCareer;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters; no binding component is passed.
     */
    public static AbstractStyledPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_home_inner_jumbotron, root, attachToRoot, null);
    }
}
