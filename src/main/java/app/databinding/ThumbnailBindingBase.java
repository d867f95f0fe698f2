package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Image views come first, then text views. VideoThumbnailBinding passes them by index in this
 * parameter order.
 */
public abstract class ThumbnailBindingBase extends ViewDataBinding
{

    public static final int includeCount = 0;


    public final androidx.appcompat.widget.AppCompatImageView contentImage;
    public final androidx.appcompat.widget.AppCompatImageView instructorImage;
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;
    public final androidx.appcompat.widget.AppCompatImageView starIcon;
    public final android.widget.TextView description;
    public final android.widget.TextView duration;
    public final android.widget.TextView rating;
    public final android.widget.TextView title;
    /**
     * Four image views and four TextViews share types, so a swapped argument compiles and binds
     * the wrong view.
     */
    public ThumbnailBindingBase(Object _bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView contentImage
        , androidx.appcompat.widget.AppCompatImageView instructorImage
        , androidx.appcompat.widget.AppCompatImageView lockIcon, androidx.appcompat.widget.AppCompatImageView starIcon
        , android.widget.TextView description, android.widget.TextView duration, android.widget.TextView rating
        , android.widget.TextView title) {
        // Zero local fields, and VideoThumbnailBinding.onFieldChange returns false for every field.
        super(_bindingComponent, root, 0);
        this.contentImage = contentImage;
        this.instructorImage = instructorImage;
        this.lockIcon = lockIcon;
        this.starIcon = starIcon;
        this.description = description;
        this.duration = duration;
        this.rating = rating;
        this.title = title;
    }

}
