/*
 * Binds a filter layout with a radio group and two checkbox lists, and has no variables, so it
 * only tracks whether a rebind is pending. The public constructor maps the views once through
 * viewIdMap, and the private one passes five of them to FilterBindingBase. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings clears it, both under the instance
 * lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class FilterBinding extends FilterBindingBase
{

    public long dirtyFlags;


    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();

        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // seven ids need the count of 8 used below.
        viewIdMap.put(R.id.radioGroup, 1);
        viewIdMap.put(R.id.rbPosition, 2);
        viewIdMap.put(R.id.rbInterest, 3);
        viewIdMap.put(R.id.moreLayout, 4);
        viewIdMap.put(R.id.tvMore, 5);
        viewIdMap.put(R.id.rvPositionCheckbox, 6);
        viewIdMap.put(R.id.rvInterestsCheckbox, 7);
    }

    public FilterBinding(android.view.View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null
        , viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private FilterBinding(android.view.View root, Object[] bindings)
    {
        // moreLayout comes from slot 4, the radio group from 1 and the position radio from 2. The
        // interests and position lists come from 7 and 6.
        super(null, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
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
