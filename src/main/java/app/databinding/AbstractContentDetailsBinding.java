/*
 * Keeps typed references to a content-details row: content, instructor and lock images, a tag
 * list, and description, duration, rating and title text. ContentDetailsBinding looks these views
 * up by id and passes them in, so the constructor is the only place the final fields get values.
 * It passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractContentDetailsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView ivContentImage;
    public final AppCompatImageView ivInstructorImage;
    public final AppCompatImageView ivLock;
    public final RecyclerView rvTags;
    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvRating;

    public final TextView tvTitle;

    public AbstractContentDetailsBinding(Object _bindingComponent, View _root, AppCompatImageView ivContentImage, AppCompatImageView ivInstructorImage, AppCompatImageView ivLock, RecyclerView rvTags, TextView tvDescription, TextView tvDuration, TextView tvRating, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivContentImage = ivContentImage;
        this.ivInstructorImage = ivInstructorImage;
        this.ivLock = ivLock;
        this.rvTags = rvTags;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }
}
