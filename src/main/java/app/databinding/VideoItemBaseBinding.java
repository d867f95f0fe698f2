/*
 * Abstract binding for a video item that stores two images and four text views given by a
 * subclass. The two AppCompatImageViews share a type, as do the four TextViews, so arguments
 * swapped within either group still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public VideoItemBaseBinding(Object bindings, View root,
            AppCompatImageView ivLock, AppCompatImageView ivThumbnail, TextView tvDescription,
            TextView tvDuration, TextView instructorCareer, TextView title) {
        super(bindings, root, 0);
        this.ivLock = ivLock;
        this.ivThumbnail = ivThumbnail;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.instructorCareer = instructorCareer;
        this.title = title;
    }

    public final AppCompatImageView ivLock;

    public final AppCompatImageView ivThumbnail;

    public final TextView tvDescription;

    public final TextView tvDuration;

    public final TextView instructorCareer;

    public final TextView title;

    

    

}
