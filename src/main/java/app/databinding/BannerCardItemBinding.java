package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

/**
 * Banner card with a card view and a title. It observes nothing, so after construction its flags
 * only hold 1 (after invalidateAll()) or 0 (after executeBindings()).
 */
public final class BannerCardItemBinding extends SimpleRootBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public BannerCardItemBinding(View view) {
    // 3 must exceed the highest slot the constructor reads, which is 2 for the title.
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
  }

  private BannerCardItemBinding(View view, Object[] bindings) {
    super(null, view);
    // views that have ids but no binding field
    CardView bannerCardView = (CardView) bindings[1];
    TextView titleView = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    // Slot 0 is the root, so ids start at 1. Each number is the bindings index the constructor
    // casts.
    sViewsWithIds.put(R.id.bannerCardView, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
