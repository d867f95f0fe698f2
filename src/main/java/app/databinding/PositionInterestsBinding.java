/*
 * Binds a layout with a position list, an interests list and a progress bar, and has no variables,
 * so it only tracks whether a rebind is pending. The public constructor maps the views once, and
 * the private one hands the two lists and the progress bar to ProgressListBaseBinding.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings sets it back to 0.
 * Both go through the instance lock, so hasPendingBindings sees a consistent value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class PositionInterestsBinding extends ProgressListBaseBinding
{

    public long dirtyFlags;


    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();

        // Indices 1 to 3 plus the root at 0 give the count of 4 passed to mapBindings below.
        viewIdMap.put(R.id.rvPositionContents, 1);
        viewIdMap.put(R.id.rvInterestsContents, 2);
        viewIdMap.put(R.id.progressBar, 3);
    }

    public PositionInterestsBinding(android.view.View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null
        , viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private PositionInterestsBinding(android.view.View root, Object[] bindings)
    {
        // The base takes the progress bar from slot 3, then the interests list from 2 and the
        // position list from 1, the reverse of index order.
        super(null, root
        , (android.widget.ProgressBar) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }
}
