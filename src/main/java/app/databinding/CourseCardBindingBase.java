/*
 * Holds references to a course card's views: thumbnail, rating texts, badges list, like and share
 * areas, description, call-to-action card, plan details and module stage. A subclass finds each
 * view and passes it to the constructor, which stores it in a final field, so the references never
 * change after construction. The parent binding is told there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseCardBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final CardView ctaCardView;
  public final RecyclerView rvBadges;
  public final AppCompatImageView likeIcon;
  public final ConstraintLayout likeLayout;
  public final MaterialCardView moduleStageLayout;
  public final ConstraintLayout planDetailsLayout;
  public final ConstraintLayout shareLayout;
  public final TextView tvCaptionLike;
  public final TextView tvCtaButton;
  public final TextView tvDescription;
  public final TextView tvInstructorCareer;
  public final TextView tvModuleShortenTitle;
  public final TextView tvPlanDetailsTitle;
  public final TextView tvRating;
  public final TextView tvRatingCount;
  public final TextView tvTitle;
  public final AppCompatImageView ivThumbnail;

  /**
   * The parameter order differs from the field order. ivThumbnail comes right after ctaCardView,
   * and rvBadges comes after planDetailsLayout. The last nine parameters are all
   * TextViews, so passing two of them in swapped order still compiles but puts text in the wrong
   * view.
   */
  public CourseCardBindingBase(Object bindingComponent, View view, CardView ctaCardView, AppCompatImageView ivThumbnail,
      AppCompatImageView likeIcon, ConstraintLayout likeLayout, MaterialCardView moduleStageLayout,
      ConstraintLayout planDetailsLayout, RecyclerView rvBadges, ConstraintLayout shareLayout, TextView tvCaptionLike, TextView tvCtaButton,
      TextView tvDescription, TextView tvInstructorCareer, TextView tvModuleShortenTitle, TextView tvPlanDetailsTitle,
      TextView tvRating, TextView tvRatingCount, TextView tvTitle)
  {
    // Zero observed local fields are declared to the parent binding.
    super(bindingComponent, view, 0);

    // Assignments follow the parameter order, one per field. Every field is final, so leaving one
    // out or assigning one twice fails to compile.
    this.ctaCardView = ctaCardView;
    this.ivThumbnail = ivThumbnail;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.moduleStageLayout = moduleStageLayout;
    this.planDetailsLayout = planDetailsLayout;
    this.rvBadges = rvBadges;
    this.shareLayout = shareLayout;
    this.tvCaptionLike = tvCaptionLike;
    this.tvCtaButton = tvCtaButton;
    this.tvDescription = tvDescription;
    this.tvInstructorCareer = tvInstructorCareer;
    this.tvModuleShortenTitle = tvModuleShortenTitle;
    this.tvPlanDetailsTitle = tvPlanDetailsTitle;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvTitle = tvTitle;
  }
}
