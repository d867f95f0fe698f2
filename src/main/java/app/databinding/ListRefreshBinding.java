/*
 * Binds a layout holding an included toolbar, a swipe-to-refresh container and a list, with no
 * variables of its own. The public constructor maps the views and the included toolbar binding
 * into one array, and the private one passes them up and links the toolbar as a contained binding.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also act on the
 * toolbar. dirtyFlags is guarded by the instance lock: bit 0x1 records a toolbar change, and 2 is
 * what invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class ListRefreshBinding extends ListRefreshBindingBase
{
    public static final IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static
    {
        // Built with 4, matching the count passed to mapBindings: root 0, toolbar 1, and the two mapped
        // views.
        includedLayouts = new IncludedLayouts(4);
        // Index 0 is the layout that contains the include, and the toolbar binding lands at index
        // 1.
        includedLayouts.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{1},
            new int[]{R.layout.layout_toolbar});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.swipeRefreshLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public long dirtyFlags;


    public ListRefreshBinding(android.view.View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 4,
            includedLayouts, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private ListRefreshBinding(android.view.View root, Object[] bindings)
    {
        super(
            null,
            root, (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
            (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Linking the toolbar makes this binding its container, so the toolbar's rebind requests
        // go through this one.
        if (this.toolbar != null)
        {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // Also true when only the toolbar is dirty, even if this binding's own flags are clear.
        if (toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeToolbar(
                    (ToolbarBaseBinding) object,
                    fieldId);
        }
        return false;
    }

    // Marks the included toolbar as changed.
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId)
    {
        // Field id 0 is the catch-all change on the toolbar binding. It sets bit 0x1, so after
        // invalidateAll the flags become 2 | 1 = 3 until executeBindings clears them.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }
}
