/*
 * Concrete binding for a section header whose root ConstraintLayout holds tvSectionTitle. It maps
 * two slots, passes only the root to ViewBaseBinding, clears the root's tag, stores itself on the
 * root and marks itself dirty. It has no variables, so every binding pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

/**
 * ConstraintLayout
 * ->TextView:tvSectionTitle
 */
public final class SectionTitleBinding extends ViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSectionTitle, 1);
    }

    public SectionTitleBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once, before the base constructor runs.
    private SectionTitleBinding(View view, Object[] bindings) {
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Size 2 covers the root at slot 0 and tvSectionTitle at slot 1.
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
                // True for the initial -1 as well as for 1; only executeBindings makes it false.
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
