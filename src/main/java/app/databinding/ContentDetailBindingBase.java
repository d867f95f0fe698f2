/*
 * Holds final references to the views of a content list item, filled once by a subclass
 * constructor. The static inflate creates layout_content_list_item through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class ContentDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView ivLock;

    public final AppCompatImageView ivIcon2;

    public final RecyclerView rvTags;

    public final TextView tvDuration;

    public final TextView subtitleText;

    public final TextView infoText;

    public final TextView countText;

    public final TextView durationText;

    public ContentDetailBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivLock, AppCompatImageView ivIcon2, RecyclerView rvTags, TextView tvDuration, TextView subtitleText, TextView infoText, TextView countText, TextView durationText) {
        // Passes 0 observable local fields, so the library tracks no field changes for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.ivLock = ivLock;
        this.ivIcon2 = ivIcon2;
        this.rvTags = rvTags;
        this.tvDuration = tvDuration;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.countText = countText;
        this.durationText = durationText;
    }

    public static final int layoutFlag = 0;

    /**
     * The library picks the binding class for layout_content_list_item. If that class is not a
     * ContentDetailBindingBase, the implicit cast throws ClassCastException.
     */
    public static ContentDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_content_list_item, root, attachToRoot, null);
    }
}
