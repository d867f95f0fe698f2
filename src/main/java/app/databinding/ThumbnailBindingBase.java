/*
 * Holds the views of a video thumbnail card: the content and instructor images, the lock and star
 * icons, and the title, description, duration and rating texts. VideoThumbnailBinding maps them by
 * id and passes them in a parameter order that differs from its slot numbers. Each field is final
 * and set once here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBindingBase extends ViewDataBinding
{

    public static final int includeCount = 0;


    public final androidx.appcompat.widget.AppCompatImageView contentImage;
    public final androidx.appcompat.widget.AppCompatImageView instructorImage;
    public final androidx.appcompat.widget.AppCompatImageView ivLock;
    public final androidx.appcompat.widget.AppCompatImageView ivStar;
    /**
     * The text fields follow the images in the parameter list, in the order description, duration,
     * rating, title.
     */
    public final android.widget.TextView description;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvRating;
    public final android.widget.TextView title;
    public ThumbnailBindingBase(Object _bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView contentImage
        , androidx.appcompat.widget.AppCompatImageView instructorImage
        , androidx.appcompat.widget.AppCompatImageView ivLock, androidx.appcompat.widget.AppCompatImageView ivStar
        , android.widget.TextView description, android.widget.TextView tvDuration, android.widget.TextView tvRating
        , android.widget.TextView title) {
        // Zero local fields, and VideoThumbnailBinding.onFieldChange returns false for every field.
        super(_bindingComponent, root, 0);
        this.contentImage = contentImage;
        this.instructorImage = instructorImage;
        this.ivLock = ivLock;
        this.ivStar = ivStar;
        this.description = description;
        this.tvDuration = tvDuration;
        this.tvRating = tvRating;
        this.title = title;
    }

}
