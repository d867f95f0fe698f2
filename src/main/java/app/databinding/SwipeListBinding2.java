package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

/**
 * List screen with an included toolbar. The toolbar is its only observed field, at localFieldId 0,
 * unlike ProfileEditBinding2 where it is 1.
 */
public final class SwipeListBinding2 extends SwipeListBaseBinding  {
  public static final e_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public SwipeListBinding2(View view) {
    // 5 covers slots 0 to 4, and sIncludes is built with the same count.
    this(view, h_2.O(view, 5, sIncludes, sViewsWithIds));
  }

  private SwipeListBinding2(View view, Object[] bindings) {
    super(null, view, (ProgressBar) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBaseBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    h_2 includedBinding = this.toolbar;
    if (includedBinding != null) {
      includedBinding.u = this;
    }
    view.setTag(R.id.dataBinding, this);
    M();
  }

  static {
    // layout_toolbar is placed at slot 1, which the constructor casts to ToolbarBaseBinding.
    sIncludes = new e_2(5);
    sIncludes.A(
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  @Override
  public final void H() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    toolbar.I();
  }

  @Override
  public final boolean K() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts, even when this binding's own flags are 0.
    if(toolbar.K()) {
      return true;
    }
    return false;
  }

  @Override
  public final void M() {
    synchronized(this) {
      // Bit 0x2 marks the full rebind. 0x1 is kept for toolbar changes in onChangeToolbar.
      dirtyFlags = 2;
    }
    toolbar.M();
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeToolbar(ToolbarBaseBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void S(androidx.lifecycle.z_2 lifecycleOwner) {
    super.S(lifecycleOwner);
    // Forwarded so the toolbar uses the same lifecycle owner as this binding.
    toolbar.S(lifecycleOwner);
  }
}
