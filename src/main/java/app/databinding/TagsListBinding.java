/*
 * Concrete binding for a ConstraintLayout root holding a tag RecyclerView. The constructor maps
 * two slots, passes only the root to SimpleRootBinding, clears the root's tag, stores itself as
 * the root's data-binding tag and marks itself dirty. It declares no variables, so binding passes
 * only reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

/**
 * ConstraintLayout
 * ->RecyclerView:rvTags
 */
public final class TagsListBinding extends SimpleRootBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTags, 1);
    }

    public TagsListBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once, before the base constructor runs.
    private TagsListBinding(View view, Object[] bindings) {
        // The cast of slot 0 that follows throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is the last step, after the tag is set. hasPendingBindings then reports true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Size 2: the root at slot 0 and rvTags at slot 1.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds);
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
