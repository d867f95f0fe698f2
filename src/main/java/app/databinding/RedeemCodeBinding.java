/*
 * Looks up the views of a redeem-code screen by id and gives the close button, confirm button,
 * progress bar and input field to AbstractRedeemCodeBinding. Construction tags the root and marks
 * the binding dirty; executeBindings() just resets the flag, since this layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class RedeemCodeBinding extends AbstractRedeemCodeBinding {


    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * All bits are set at first, so hasPendingBindings() is true before the constructor sets the
     * flag to 1.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        // Seven ids fill slots 1 to 7; the short and fully qualified id forms resolve through the
        // same imported class. action_bar, description_layout and phone_number_layout are mapped
        // but not passed on.
        VIEW_ID_MAP.put(R.id.action_bar, 1);
        VIEW_ID_MAP.put(com.meltatix.R.id.close, 2);
        VIEW_ID_MAP.put(com.meltatix.R.id.description_layout, 3);
        VIEW_ID_MAP.put(com.meltatix.R.id.phone_number_layout, 4);
        VIEW_ID_MAP.put(com.meltatix.R.id.redeem_code_input_field, 5);
        VIEW_ID_MAP.put(com.meltatix.R.id.confirm_button, 6);
        VIEW_ID_MAP.put(com.meltatix.R.id.progress_bar, 7);
    }

    public RedeemCodeBinding(View root) {
        // Eight slots: slot 0 plus the seven mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_ID_MAP));
    }

    private RedeemCodeBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[2],
                (Button) bindings[6],
                (ProgressBar) bindings[7],
                (EditText) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.meltatix.R.id.dataBinding, this);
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
