package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

/**
 * 播放器布局基类
 * StyledPlayerView:playerView
 * MaterialCardView:cardView
 * ConstraintLayout:infoLayout,seekLayout,controlsLayout
 * AppCompatImageView:ivCover,ivForward,ivRewind
 * TextView:tvTitle,tvSubtitle,tvBadge,tvPosition,tvTime
 */
public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Because it is assigned in the static block, this value is read at run time rather than
     * inlined as a constant.
     */
    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView ivCover;

    public final ConstraintLayout controlsLayout;

    public final AppCompatImageView ivForward;

    public final AppCompatImageView ivRewind;

    public final ConstraintLayout seekLayout;

    public final TextView tvPosition;

    public final StyledPlayerView playerView;

    public final MaterialCardView cardView;

    public final ConstraintLayout infoLayout;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvTime;

    public final TextView tvBadge;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * These are thirteen positional views, and several share a type: three ConstraintLayouts and
     * five TextViews. Swapping two of the same type compiles and binds the wrong view. Each view
     * is stored as passed, with no null check, and never reassigned.
     */
    public PlayerBaseBinding(Object obj, View view, AppCompatImageView ivCover, ConstraintLayout controlsLayout, AppCompatImageView ivForward, AppCompatImageView ivRewind, ConstraintLayout seekLayout, TextView tvPosition, StyledPlayerView playerView, MaterialCardView cardView, ConstraintLayout infoLayout, TextView tvTitle, TextView tvSubtitle, TextView tvTime, TextView tvBadge) {
        super(obj, view, 0);
        this.ivCover = ivCover;
        this.controlsLayout = controlsLayout;
        this.ivForward = ivForward;
        this.ivRewind = ivRewind;
        this.seekLayout = seekLayout;
        this.tvPosition = tvPosition;
        this.playerView = playerView;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvBadge = tvBadge;
    }

    public static PlayerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_clip_item, root, attachToRoot, null);
    }
}
