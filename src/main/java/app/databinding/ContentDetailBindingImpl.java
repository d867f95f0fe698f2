/*
 * Concrete binding for the content detail layout. Construction maps seventeen tagged views into an
 * array, hands twelve of them to ContentDetailBinding2 and type-checks the icons and card that
 * have no field. It then clears the root's layout tag and stores itself under R.id.dataBinding.
 * With no variables or observed fields, the only state is dirtyFlags: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the object's lock.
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

public final class ContentDetailBindingImpl extends ContentDetailBinding2 {

  /**
   * Id-to-slot table for mapBindings(). Slots run from 1 to 17, and slot 0 is reserved for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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
   * Assigned after the superclass constructor returns. The final invalidateAll() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ContentDetailBindingImpl(View root) {
    // 18 is the array size: the root plus the seventeen ids in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  private ContentDetailBindingImpl(View root, Object[] bindings) {
    // Slots are not in field order: for example, durationsLayout comes from slot 15, durationText
    // from 17 and titleText from 5. A wrong index binds the wrong view or fails its cast.
    super(null, root, (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[2],
        (ConstraintLayout) bindings[12], (RecyclerView) bindings[3],
        (ConstraintLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[4],
        (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[5]);
    // Views without a field of their own are only type-checked.
    AppCompatImageView fileIcon = (AppCompatImageView) bindings[10];
    AppCompatImageView starIcon = (AppCompatImageView) bindings[6];
    CardView thumbnailLayout = (CardView) bindings[1];
    AppCompatImageView calendarIcon = (AppCompatImageView) bindings[13];
    AppCompatImageView clockIcon = (AppCompatImageView) bindings[16];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, so requestRebind() is reached only after every field and tag is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No fields are observed, so a reported change never marks anything dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
