/*
 * Concrete binding for the card item layout: it finds the tagged views, passes six of them to
 * CardItemBinding and registers itself on the root view. It has no variables or observed fields.
 * dirtyFlags therefore only records whether the rebind queued after construction has run:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class CardItemBindingImpl extends CardItemBinding {

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 is the root, so the ids use slots 1
   * to 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.ivLock, 3);
    sViewsWithIds.put(R.id.tvDuration, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.ivStar, 6);
    sViewsWithIds.put(R.id.tvRating, 7);
    sViewsWithIds.put(R.id.tvRatingCount, 8);
  }

  /**
   * Assigned after the superclass constructor returns. The final invalidateAll() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public CardItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private CardItemBindingImpl(View root, Object[] bindings) {
    // Slot-to-field mapping: image to firstImage, ivLock to secondImage, tvDuration to firstText,
    // tvRating to secondText, tvRatingCount to thirdText and tvTitle to fourthText.
    super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[5]);
    // Views without a field of their own are only type-checked.
    CardView cardView = (CardView) bindings[1];
    AppCompatImageView starImage = (AppCompatImageView) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so requestRebind() is reached on a fully built binding.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag is cleared, because the binding has no variables to write into views.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
