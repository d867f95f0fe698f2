/*
 * Holds a tag's card and its text for subclasses that bind a tag layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class TagBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final CardView tagCard;

    public final TextView tagText;

    public TagBaseBinding(Object bindingComponent, View root, CardView tagCard, TextView tagText) {
        // The 0 shows that no observable local fields are registered.
        super(bindingComponent, root, 0);

        this.tagCard = tagCard;

        this.tagText = tagText;

    }


}
