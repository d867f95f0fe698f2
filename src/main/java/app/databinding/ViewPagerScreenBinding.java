/*
 * Binds a pager screen with a swipe refresh layout, a ViewPager2, a progress bar and a fragment
 * container under a ConstraintLayout root. Three of these go to PagerBindingBase, and the fragment
 * container is only cast. With no variables, the rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meltatix.R;

public final class ViewPagerScreenBinding extends PagerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.fragmentContainerView, 4);
    }

    public ViewPagerScreenBinding(View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4, in sViewsWithIds order.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ViewPagerScreenBinding(View root, Object[] bindings) {
        // Passed in the parent's order of progress bar, refresh layout and pager, so the slots are
        // read as 3, 1, 2.
        super(null, root, (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1], (ViewPager2) bindings[2]);
        // Views without a field are only type-checked.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[4];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write from splitting against the read in hasPendingBindings
        // on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
