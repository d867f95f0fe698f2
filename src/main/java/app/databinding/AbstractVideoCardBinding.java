/*
 * Keeps typed references to a video card: lock and thumbnail images, a tag list, and description,
 * duration, rating and title text. VideoCardBinding fills them from its id map, and inflate()
 * builds a card from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class AbstractVideoCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView ivLock;
    public final AppCompatImageView ivThumbnail;
    public final RecyclerView rvTags;

    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvRating;
    public final TextView tvTitle;

    public AbstractVideoCardBinding(Object _bindingComponent, View _root, AppCompatImageView ivLock, AppCompatImageView ivThumbnail, RecyclerView rvTags, TextView tvDescription, TextView tvDuration, TextView tvRating, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivLock = ivLock;
        this.ivThumbnail = ivThumbnail;
        this.rvTags = rvTags;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete type returned comes from the library's mapper for layout_home_inner_content;
     * passing false for attachToRoot leaves adding the view to the caller, which RecyclerView
     * adapters require.
     */
    public static AbstractVideoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_home_inner_content, root, attachToRoot, null);
    }
}
