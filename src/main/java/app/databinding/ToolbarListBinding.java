/*
 * Binds a list screen that includes a toolbar layout. includeLayout and viewIndexes tell
 * mapBindings where the toolbar's binding and the two views go, and the toolbar is then linked as
 * a contained binding. invalidateAll sets bit 0x2 and a toolbar change sets bit 0x1.
 * executeBindings clears both bits and then runs the toolbar's bindings. Lifecycle owners are
 * forwarded to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class ToolbarListBinding extends SwipeListBindingBase {

    public static final IncludedLayouts includeLayout = new IncludedLayouts(4);
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        String[] layouts = new String[]{"layout_toolbar"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.layout_toolbar};
        // Declares that the root (slot 0) includes layout_toolbar and that its binding goes in
        // slot 1, so views[1] holds a ToolbarBaseBinding rather than a View.
        includeLayout.setIncludes(0, layouts, indexes, layoutIds);
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.swipeRefreshLayout, 2);
        viewIndexes.put(R.id.recyclerView, 3);
    }

    public ToolbarListBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, includeLayout, viewIndexes));
    }

    private ToolbarListBinding(View view, Object[] views) {

        super(null,
                view,
                (RecyclerView) views[3],
                (SwipeRefreshLayout) views[2],
                (ToolbarBaseBinding) views[1]
        );

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        if (toolbarBinding != null) {
            // Linking makes this binding the toolbar's container, so the toolbar's rebind requests
            // are routed through this binding.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after clearing this binding's flags, so both
        // are current after one pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, kept apart from the 0x1 used for toolbar changes. For example,
            // invalidateAll gives 0x2, a later toolbar change makes it 0x3, and executeBindings
            // resets it to 0.
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so both are pending together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0:
                return toolbarBinding((ToolbarBaseBinding) object, index);
        }

        return false;
    }

    // Marks the included toolbar binding as changed.
    private boolean toolbarBinding(ToolbarBaseBinding toolbarBinding, int index) {
        // Only index 0 is recorded. Any other index leaves the flags alone and returns false,
        // which tells the library no rebind is needed.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so it follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);

        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
