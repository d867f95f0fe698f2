/*
 * Holds references to the eight views of a card-style list item: two images, a tag list and five
 * text views, so that subclasses and callers can reach them without looking them up by id. The
 * constructor only stores what it receives and does no lookup or checking of its own.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBindingBase extends ViewDataBinding
{

    public static final int includeCount = 0;


    public final androidx.appcompat.widget.AppCompatImageView ivLock;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView actionText;
    public CardListBindingBase(Object _bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView ivLock
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.recyclerview.widget.RecyclerView rvTags, android.widget.TextView tvDuration
        , android.widget.TextView subtitleText, android.widget.TextView detailText
        , android.widget.TextView footerText, android.widget.TextView actionText) {
        // The 0 is the number of observable local fields. With none, no field change can mark this
        // binding dirty.
        super(_bindingComponent, root, 0);
        this.ivLock = ivLock;
        this.rightIcon = rightIcon;
        this.rvTags = rvTags;
        this.tvDuration = tvDuration;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

}
