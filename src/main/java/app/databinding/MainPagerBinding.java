/*
 * Binds a pager screen with a swipe refresh layout, a ViewPager2, a progress bar and a fragment
 * container. Nothing is bound or observed, so the only state is dirtyFlags: invalidateAll() sets
 * it to 1 and requests a rebind, and executeBindings() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meltatix.R;

public final class MainPagerBinding extends LoadingPagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public MainPagerBinding(View view) {
    // 5 slots: the root at 0 and the four ids at 1 to 4.
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private MainPagerBinding(View view, Object[] bindings) {
    // The base receives slots 3, 1 and 2 in that order (progress bar, swipe refresh layout,
    // pager), which differs from the id order in the static block.
    super(null, view, (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1], (ViewPager2) bindings[2]
        );
    // view that has an id but no binding field
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.fragmentContainerView, 4);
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
    // Returns false for every slot, so no change callback triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
