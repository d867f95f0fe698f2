/*
 * Keeps typed references to the views of a compact video card, two image views and four text
 * views, so callers use fields instead of looking views up. A concrete subclass finds the views
 * and passes them to the constructor, which sets each final field once. inflate() is the static
 * way to build one from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.meltatix.R;

public abstract class AbstractCompactVideoCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView ivLock;
    public final AppCompatImageView ivThumbnail;

    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvInstructorCareer;
    public final TextView tvTitle;

    public AbstractCompactVideoCardBinding(Object _bindingComponent, View _root, AppCompatImageView ivLock, AppCompatImageView ivThumbnail, TextView tvDescription, TextView tvDuration, TextView tvInstructorCareer, TextView tvTitle) {
        // Zero observed local fields, so the library registers no change listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.ivLock = ivLock;
        this.ivThumbnail = ivThumbnail;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvInstructorCareer = tvInstructorCareer;
        this.tvTitle = tvTitle;
    }

    public static AbstractCompactVideoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_content_details_portrait_similar, root, attachToRoot, null);
    }
}
