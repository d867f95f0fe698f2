/*
 * Concrete binding for a card layout holding a title, a description and a done button. The public
 * constructor maps the view tree once into four slots through sViewsWithIds, passes slot 3 up as
 * doneButton, clears the root's tag, stores itself on the root and marks itself dirty. There are
 * no variables or observed fields, so executeBindings only clears the flag that hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

/**
 * MaterialCardView
 * ->TextView:tvTitle,tvDescription
 * ->MaterialCardView:doneButton
 */
public final class DoneDialogBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
    }

    public DoneDialogBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private DoneDialogBinding(View view, Object[] bindings) {
        // The root and the done button are both MaterialCardView. Slot 3, not slot 0, becomes
        // doneButton.
        super(null, view, (MaterialCardView) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Size 4 is one above the highest slot, 3, with slot 0 holding the root.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds);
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
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report true.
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
