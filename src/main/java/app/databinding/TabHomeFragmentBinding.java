/*
 * Binds the home tab: mapBindings locates the root and five id'd views once, and the constructor
 * passes them to HomeBaseBinding by casting each array slot. The root ConstraintLayout sits in
 * slot 0. With no variables, the binding's state is one dirty flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

/**
 * Binding for tab_home_fragment. The root ConstraintLayout is slot 0 and also the rootLayout
 * field; the five views with ids follow in id order.
 */
public final class TabHomeFragmentBinding extends HomeBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index in the array mapBindings returns; slot 0 is not listed because
        // it is the root.
        sViewsWithIds.put(R.id.ivIconMessage, 1);
        sViewsWithIds.put(R.id.ivIconSearch, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public TabHomeFragmentBinding(View root) {
        // Six slots, the root plus the five mapped ids; a new id needs both a put above and a
        // larger count here.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private TabHomeFragmentBinding(View root, Object[] bindings) {
        // RecyclerView (slot 5) comes before SwipeRefreshLayout (slot 4): the arguments follow the
        // superclass's parameter order, not slot order, so a new view must match both.
        super(null, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (ProgressBar) bindings[3],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        // rootLayout and root are the same view, so this clears its plain tag while the keyed
        // binding tag on the next line stays.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
