/*
 * Binds the instructor course section, whose only mapped view is a RecyclerView handed to
 * RecyclerBinding. The views are looked up once when the binding is built. There are no variables
 * to bind, so a single dirty flag stands in for pending work: invalidateAll raises it and requests
 * a rebind, executeBindings lowers it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

/**
 * Binding for layout_instructor_course_section. The list is slot 1.
 */
public final class LayoutInstructorCourseSectionBinding extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list's id maps to slot 1 of the array mapBindings returns; slot 0 is the root, hence
        // the size 2 below.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public LayoutInstructorCourseSectionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private LayoutInstructorCourseSectionBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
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
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame end in one pass.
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
