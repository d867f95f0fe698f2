/*
 * Abstract binding base for a player item layout holding a StyledPlayerView, cover and seek icons,
 * like, dislike and share containers, a profile card, and text views for title, subtitle, badge,
 * play and time. The constructor calls ViewDataBinding with zero observed fields and then stores
 * the thirteen views it is given; subclasses supply them. inflate loads layout_clip_item into the
 * given parent.
 */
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
 * MaterialCardView:profileLayout
 * ConstraintLayout:shareLayout,likeLayout,dislikeLayout
 * AppCompatImageView:ivCover,ivForward,ivRewind
 * TextView:tvTitle,tvSubtitle,tvBadge,playButton,tvTime
 */
public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView ivCover;

    public final ConstraintLayout dislikeLayout;

    public final AppCompatImageView ivForward;

    public final AppCompatImageView ivRewind;

    public final ConstraintLayout likeLayout;

    public final TextView playButton;

    public final StyledPlayerView playerView;

    public final MaterialCardView profileLayout;

    public final ConstraintLayout shareLayout;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvTime;

    public final TextView tvBadge;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The parameters mix types, so a subclass passing views by position must match this order
     * exactly. Swapped ConstraintLayout or TextView arguments still compile.
     */
    public PlayerBaseBinding(Object obj, View view, AppCompatImageView ivCover, ConstraintLayout dislikeLayout, AppCompatImageView ivForward, AppCompatImageView ivRewind, ConstraintLayout likeLayout, TextView playButton, StyledPlayerView playerView, MaterialCardView profileLayout, ConstraintLayout shareLayout, TextView tvTitle, TextView tvSubtitle, TextView tvTime, TextView tvBadge) {
        super(obj, view, 0);
        this.ivCover = ivCover;
        this.dislikeLayout = dislikeLayout;
        this.ivForward = ivForward;
        this.ivRewind = ivRewind;
        this.likeLayout = likeLayout;
        this.playButton = playButton;
        this.playerView = playerView;
        this.profileLayout = profileLayout;
        this.shareLayout = shareLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvBadge = tvBadge;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static PlayerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_clip_item, root, attachToRoot, null);
    }
}
