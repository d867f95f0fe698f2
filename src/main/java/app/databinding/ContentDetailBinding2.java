/*
 * Abstract binding for a content detail layout that holds twelve views: three ConstraintLayout
 * groups, a thumbnail AppCompatImageView, a RecyclerView for tags and seven TextViews. A subclass
 * such as ContentDetailBindingImpl finds the views and passes them in, and the constructor stores
 * each argument unchanged in its matching final field. inflate() is the public entry point and
 * builds the binding from the layout resource through inflateInternal().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class ContentDetailBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout durationsLayout;

  public final AppCompatImageView thumbnailImage;

  public final ConstraintLayout periodLayout;

  public final RecyclerView tagsList;

  public final ConstraintLayout totalContentLayout;

  public final TextView contentsCountText;

  public final TextView descriptionText;

  public final TextView durationText;

  public final TextView periodText;

  public final TextView ratingText;

  public final TextView ratingCountText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentDetailBinding2(Object _bindingComponent, final View _root,
      final ConstraintLayout durationsLayout, final AppCompatImageView thumbnailImage,
      final ConstraintLayout periodLayout, final RecyclerView tagsList,
      final ConstraintLayout totalContentLayout, final TextView contentsCountText,
      final TextView descriptionText, final TextView durationText, final TextView periodText,
      final TextView ratingText, final TextView ratingCountText, final TextView titleText) {
    // Passing 0 tells the base class there are no observed local fields to track.
    super(_bindingComponent, _root, 0);
    this.durationsLayout = durationsLayout;
    this.thumbnailImage = thumbnailImage;
    this.periodLayout = periodLayout;
    this.tagsList = tagsList;
    this.totalContentLayout = totalContentLayout;
    this.contentsCountText = contentsCountText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.periodText = periodText;
    this.ratingText = ratingText;
    this.ratingCountText = ratingCountText;
    this.titleText = titleText;
  }

  /**
   * Uses R.layout.layout_instructor_course_item with a null binding component. attachToRoot
   * decides whether the inflated view is added to root.
   */
  public static ContentDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_instructor_course_item, root, attachToRoot, null);
  }
}
