/*
 * Concrete TabPagerBinding. mapBindings fills a three-slot array: slot 0 is the ConstraintLayout,
 * slot 1 the tabs and slot 2 the pager. The private constructor passes the last two to the base
 * class and calls invalidateAll. dirtyFlags, guarded by this object's lock, records whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltatix.R;

public final class TabPagerFragmentBinding extends TabPagerBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 1);
        viewIds.put(R.id.viewPager, 2);
    }

    public TabPagerFragmentBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, viewIds));
    }

    private TabPagerFragmentBinding(View view, Object[] bindings) {
        super(null, view, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        // -1 sets every bit, and invalidateAll narrows it to 1. Because onFieldChange always returns false, only executeBindings brings
        // the flags back to 0.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Keyed tag on the root view, separate from the plain tag cleared above.
        view
                .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Requested after the lock is released; the later rebind runs executeBindings, which
            // resets the flags.
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
