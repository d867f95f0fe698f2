/*
 * Binds a position picker layout whose root is a NestedScrollView. mapBindings fills the slots
 * from viewIndexes, and the constructor passes the eleven CheckBox views to
 * PositionSelectLayoutBase. A dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only binding state. No variables or fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.meltatix.R;

public final class PositionSelectBinding extends PositionSelectLayoutBase {

    /**
     * tvTitle takes slot 1 and the eleven boxes take slots 2 to 12. With the root at 0, that makes
     * the 13 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvTitle, 1);
        viewIndexes.put(R.id.rbLWF, 2);
        viewIndexes.put(R.id.rbCF, 3);
        viewIndexes.put(R.id.rbRWF, 4);
        viewIndexes.put(R.id.rbAMF, 5);
        viewIndexes.put(R.id.rbCMF, 6);
        viewIndexes.put(R.id.rbDMF, 7);
        viewIndexes.put(R.id.rbLB, 8);
        viewIndexes.put(R.id.rbCB0, 9);
        viewIndexes.put(R.id.rbCB1, 10);
        viewIndexes.put(R.id.rbRB, 11);
        viewIndexes.put(R.id.rbGK, 12);
    }

    public PositionSelectBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, viewIndexes));
    }

    private PositionSelectBinding(View view, Object[] views) {

        // The boxes go in alphabetical id order (rbAMF, rbCB0, rbCB1, rbCF and so on), not in slot
        // order, and tvTitle (1) is not passed. Each slot must hold a CheckBox or its cast throws.
        super(null,
                view,
                (CheckBox) views[5],
                (CheckBox) views[9],
                (CheckBox) views[10],
                (CheckBox) views[3],
                (CheckBox) views[6],
                (CheckBox) views[7],
                (CheckBox) views[12],
                (CheckBox) views[8],
                (CheckBox) views[2],
                (CheckBox) views[11],
                (CheckBox) views[4]
        );

        // Slot 0 is the root and must be a NestedScrollView for this cast to succeed.
        NestedScrollView J = (NestedScrollView) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
