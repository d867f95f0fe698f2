/*
 * Abstract binding for a news item that stores five views and inflates layout_notification_item
 * into a binding of this type; no fields are observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    public NewsItemBaseBinding(Object bindings, View root,
            CardView dot, AppCompatImageView thumbnail, TextView dateAgo, TextView description,
            TextView title) {
        super(bindings, root, 0);
        this.dot = dot;
        this.thumbnail = thumbnail;
        this.dateAgo = dateAgo;
        this.description = description;
        this.title = title;
    }

    public final CardView dot;

    public final AppCompatImageView thumbnail;

    public final TextView dateAgo;

    public final TextView description;

    public final TextView title;

    

    

    /**
     * inflateInternal gets no binding component, and the binding produced for
     * layout_notification_item must be a NewsItemBaseBinding, because the result is cast to it on
     * return.
     */
    public static NewsItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_notification_item, root, attachToRoot, null);
    }
}
