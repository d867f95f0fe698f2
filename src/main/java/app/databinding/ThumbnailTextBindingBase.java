/*
 * Keeps final references to a thumbnail image and two TextViews, each set once by a subclass. The
 * static inflate builds layout_home_inner_meet_out_coaches through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.meltatix.R;

public abstract class ThumbnailTextBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView thumbnailImage;

    public final TextView titleText;

    public final TextView descriptionText;

    public ThumbnailTextBindingBase(Object _bindingComponent, View _root, AppCompatImageView thumbnailImage, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;

    }

    public static final int layoutFlag = 0;

    /**
     * No binding component is passed. The library's binding for this layout must be a
     * ThumbnailTextBindingBase or the implicit cast throws.
     */
    public static ThumbnailTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_home_inner_meet_out_coaches, root, attachToRoot, null);
    }
}
