/*
 * Keeps a video list row's views: a content image, a tag list and title, description and duration
 * text. The constructor takes the title before description and duration and is the only place the
 * final fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVideoListItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView ivContentImage;
    public final RecyclerView rvTags;
    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvTitle;

    public AbstractVideoListItemBinding(Object _bindingComponent, View _root, AppCompatImageView ivContentImage, RecyclerView rvTags, TextView tvTitle, TextView tvDescription, TextView tvDuration) {
        super(_bindingComponent, _root, 0);
        this.ivContentImage = ivContentImage;
        this.rvTags = rvTags;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
    }
}
