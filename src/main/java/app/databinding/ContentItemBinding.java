/*
 * Binds a content card layout. The public constructor collects eighteen views (the root plus
 * seventeen ids) into an array, and the private one passes twelve of them to the base class by
 * position and tags the root with this binding. With no variables or observed values,
 * executeBindings() only clears the flag that invalidateAll() raised to 1, so a rebind pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

/**
 * Content card with thumbnail, tag list, title, description, rating, contents count, period and
 * duration. It has no observed fields, so onFieldChange always returns false.
 */
public final class ContentItemBinding extends ContentBindingBase {
  /**
   * Gives each id its array index; for example, R.id.tvDuration maps to 17, which the constructor
   * passes last to the base class. An id left out of this map leaves its array slot null.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public ContentItemBinding(View view) {
    // 18 = the root in slot 0 plus the slots 1 to 17 registered in the static block.
    this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
  }

  private ContentItemBinding(View view, Object[] bindings) {
    // Arguments go by slot number, not layout order: durationsLayout (15) comes first, then
    // ivThumbnail (2), periodLayout (12) and rvTags (3). Swapping two indices of the same type
    // would still compile but bind the wrong view.
    super(null, view, (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[12],
        (RecyclerView) bindings[3], (ConstraintLayout) bindings[9], (TextView) bindings[11],
        (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[5]);
    // views that have ids but no binding field
    AppCompatImageView fileIconView = (AppCompatImageView) bindings[10];
    // The icon and thumbnail container views are looked up but kept only as locals, so the base
    // class holds no field for them.
    AppCompatImageView starIconView = (AppCompatImageView) bindings[6];
    CardView thumbnailLayout = (CardView) bindings[1];
    AppCompatImageView calendarIconView = (AppCompatImageView) bindings[13];
    AppCompatImageView clockIconView = (AppCompatImageView) bindings[16];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings() is true until the first
    // executeBindings().
    invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.thumbnailLayout, 1);
    sViewsWithIds.put(R.id.ivThumbnail, 2);
    sViewsWithIds.put(R.id.rvTags, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.ivStar, 6);
    sViewsWithIds.put(R.id.tvRating, 7);
    sViewsWithIds.put(R.id.tvRatingCount, 8);
    sViewsWithIds.put(R.id.totalContentLayout, 9);
    sViewsWithIds.put(R.id.ivIconFile, 10);
    sViewsWithIds.put(R.id.tvContentsCount, 11);
    sViewsWithIds.put(R.id.periodLayout, 12);
    sViewsWithIds.put(R.id.tvIconCalendar, 13);
    sViewsWithIds.put(R.id.tvPeriod, 14);
    sViewsWithIds.put(R.id.durationsLayout, 15);
    sViewsWithIds.put(R.id.tvIconClock, 16);
    sViewsWithIds.put(R.id.tvDuration, 17);
  }

  /**
   * Clears the flag under the same lock that invalidateAll() uses; there is nothing else to apply.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every id, so no variable can be set through this method.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
