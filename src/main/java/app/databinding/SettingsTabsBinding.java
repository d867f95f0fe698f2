/*
 * Concrete binding for a settings screen whose CoordinatorLayout root holds a description text, a
 * settings icon, a TabLayout and a ViewPager2. The constructor maps five slots, passes the icon,
 * tabs and pager to TabPagerBindingBase, clears the root's tag, stores itself as the root's
 * data-binding tag and requests a rebind. There are no variables or observed fields, so
 * executeBindings only resets the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltatix.R;

/**
 * CoordinatorLayout
 * ->TextView:tvDescription
 * ->AppCompatImageView:ivSetting
 * ->TabLayout:tabLayout
 * ->ViewPager2:viewPager
 */
public final class SettingsTabsBinding extends TabPagerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public SettingsTabsBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private SettingsTabsBinding(View view, Object[] bindings) {
        // Slots 2, 3 and 4 go up in that order. A cast throws ClassCastException if the layout
        // puts a different view type under that id.
        super(null, view, (AppCompatImageView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Five slots: the root at 0 plus the ids at 1 to 4.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so it never runs while holding this instance's
        // monitor.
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
