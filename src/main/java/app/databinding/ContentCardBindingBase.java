/*
 * Keeps direct references to the views of a content-card layout so callers can reach them without
 * findViewById. A subclass such as ContentDetailBinding locates the views once and hands them to
 * the constructor, which stores each one in a final field that never changes afterwards. The
 * static inflate builds the layout through the data binding library and returns the binding the
 * library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public abstract class ContentCardBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Each public field is filled once from the constructor parameter at the same position, so the
     * view that ends up here depends entirely on the argument order the subclass uses.
     */
    public final AppCompatImageView ivHeart;

    public final AppCompatImageView ivSecondIcon;

    public final AppCompatImageView ivShare;

    public final MaterialCardView moduleStageLayout;

    public final ConstraintLayout planDetailsLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final CardView thumbnailLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView ratingText;

    public final TextView ratingCountText;
    public final TextView durationText;
    public final TextView periodText;
    public final TextView contentsCountText;
    public final TextView tvSimilarContentsTitle;
    public final TextView extraText2;

    /**
     * Several parameters share a type, so swapped arguments still compile. ContentDetailBinding
     * passes tvDescription as titleText and tvTitle as extraText2, so field names follow parameter
     * order, not the layout's ids.
     */
    public ContentCardBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivHeart, AppCompatImageView ivSecondIcon, AppCompatImageView ivShare, MaterialCardView moduleStageLayout, ConstraintLayout planDetailsLayout, RecyclerView primaryList, RecyclerView secondaryList, CardView thumbnailLayout, TextView titleText, TextView subtitleText, TextView ratingText, TextView ratingCountText, TextView durationText, TextView periodText, TextView contentsCountText, TextView tvSimilarContentsTitle, TextView extraText2) {
        // The 0 is the number of observable local fields, so the library tracks no field changes
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.ivHeart = ivHeart;
        this.ivSecondIcon = ivSecondIcon;
        this.ivShare = ivShare;
        this.moduleStageLayout = moduleStageLayout;
        this.planDetailsLayout = planDetailsLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.ratingCountText = ratingCountText;
        this.durationText = durationText;
        this.periodText = periodText;
        this.contentsCountText = contentsCountText;
        this.tvSimilarContentsTitle = tvSimilarContentsTitle;
        this.extraText2 = extraText2;
    }

    public static final int layoutFlag = 0;

    /**
     * Inflates layout_content_details_portrait_top with no binding component. The returned object
     * is whatever binding the library maps to that layout, and it must be a ContentCardBindingBase
     * or the implicit cast throws ClassCastException.
     */
    public static ContentCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_content_details_portrait_top, root, attachToRoot, null);
    }
}
