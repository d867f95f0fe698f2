package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the news item views by name. The constructor stores each reference as given, without a
 * null check, and the final fields cannot be replaced afterwards.
 */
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

    

    

}
