package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class RecyclerRefreshToolbarBinding extends RecyclerRefreshBinding {
    public static final androidx.appcompat.app.e_2 toolbarInclude;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        androidx.appcompat.app.e_2 layouts = new androidx.appcompat.app.e_2(4);
        toolbarInclude = layouts;
        // Slot 1 is the toolbar include, so swipeRefreshLayout and recyclerView take slots 2 and
        // 3, and 4 is passed to O as one above the last slot.
        layouts.A(new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeRefreshLayout,2);
        viewIds.put(R.id.recyclerView, 3);
    }

    public RecyclerRefreshToolbarBinding(View rootView) {
        this(rootView, ViewDataBinding.O(rootView, 4, toolbarInclude, viewIds));
    }

    private RecyclerRefreshToolbarBinding(View view, Object[] bindings) {
        // Base order is recyclerView (3), swipeRefreshLayout (2), then the toolbar (1), not slot
        // order.
        super(null, view, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            includedBinding.u = this ;
        }
        view
                .setTag(R.id.dataBinding, this);
        M();
    }

    @Override
    public final void H() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarBinding.I();
    }

    @Override
    public final boolean K() {
          // The toolbar's K is asked only when this binding's own flags are 0.
          synchronized (this) {
              if (this.dirtyFlags != 0) {
                  return true;
              }
          }
          if (this.toolbarBinding.K()) {
              return true;
          }

        return false;
    }

    @Override
    public final void M() {
            synchronized (this) {
                // M sets value 2. P ORs in 1 when field 0 reports change id 0, so the flags can
                // read 3.
                this.dirtyFlags = 2;
            }
            this.toolbarBinding.M();
            R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void S(androidx.lifecycle.z_2 lifecycleOwner) {
        super.S(lifecycleOwner);
        this.toolbarBinding.S(lifecycleOwner);
    }

}
