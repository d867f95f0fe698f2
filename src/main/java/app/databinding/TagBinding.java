/*
 * Looks up the one tag text view by id, passes it to AbstractTagBinding and follows the same
 * dirty-flag cycle as the other bindings: marked dirty at construction and cleared by
 * executeBindings(), with no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.meltatix.R;

public final class TagBinding extends AbstractTagBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll() sets it
     * to 1.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        // Slot 1 is the tag text; slot 0 is read as a CardView rather than a ConstraintLayout.
        VIEW_ID_MAP.put(R.id.tvTag, 1);
    }

    public TagBinding(View root) {
        // Two slots: slot 0 and the text view's slot 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, VIEW_ID_MAP));
    }

    private TagBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and calls requestRebind() after the root tag is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
