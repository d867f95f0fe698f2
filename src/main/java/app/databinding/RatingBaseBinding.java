/*
 * Exposes the views of the contents rating dialog layout: an icon, a text used as the not-now
 * button, a ScaleRatingBar and a label. A static inflate builds the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.willy.ratingbar.ScaleRatingBar;
import com.meltatix.R;

public abstract class RatingBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatImageView iconImage;

    public final TextView notNowButton;

    public final ScaleRatingBar ratingBar;

    public final TextView ratingLabelText;

    /**
     * The parameters title and ratingLabel are stored in notNowButton and ratingLabelText.
     */
    public RatingBaseBinding(Object bindingComponent, View root, AppCompatImageView iconImage, TextView title, ScaleRatingBar ratingBar, TextView ratingLabel) {
        super(bindingComponent, root, 0);

        this.iconImage = iconImage;

        this.notNowButton = title;

        this.ratingBar = ratingBar;

        this.ratingLabelText = ratingLabel;

    }

    public static RatingBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must place
        // it itself, for example in a dialog.
        return inflateInternal(inflater, R.layout.fragment_contents_rating_dialog, null, false, null);
    }
}
