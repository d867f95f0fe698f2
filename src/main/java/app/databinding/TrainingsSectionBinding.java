/*
 * Binds a trainings section layout with a title, a trainings list and a divider, and has no
 * variables, so it keeps only a pending-rebind flag. The public constructor maps the views once,
 * and the private one passes the divider, list and title to EmptyStateBaseBinding. invalidateAll
 * sets dirtyFlags to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it, all under the instance lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class TrainingsSectionBinding extends EmptyStateBaseBinding
{

    public long dirtyFlags;


    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();

        // Indices 1 to 4 plus the root at 0 give the count of 5 passed to mapBindings.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.rvTrainings, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.tvSectionTitle, 4);
    }

    public TrainingsSectionBinding(android.view.View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null
        , viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private TrainingsSectionBinding(android.view.View root, Object[] bindings)
    {
        // The divider at slot 3 is passed as a plain View. The section title at slot 4 is mapped
        // but not passed.
        super(null, root
        , (android.view.View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]);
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
        // There are no local fields, so every field change, id 0 or any other, returns false and
        // triggers no rebind.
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
