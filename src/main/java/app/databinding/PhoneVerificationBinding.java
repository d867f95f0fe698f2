/*
 * Looks up the views of a phone verification form by id and gives six of them to
 * AbstractPhoneVerificationBinding. The constructor tags the root with this binding and marks it
 * dirty. The library later calls executeBindings(), which only clears the flag because no
 * variables or observed fields exist, so setVariable() and onFieldChange() always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.meltatix.R;

public final class PhoneVerificationBinding extends AbstractPhoneVerificationBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before
     * invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        // Ten ids fill slots 1 to 10; tvTitle, phoneNumberLayout, countryCodeLayout and
        // verificationEditTextLayout are mapped but not handed to the parent.
        VIEW_ID_MAP.put(R.id.skipButton, 1);
        VIEW_ID_MAP.put(R.id.tvTitle, 2);
        VIEW_ID_MAP.put(R.id.phoneNumberLayout, 3);
        VIEW_ID_MAP.put(R.id.countryCodeLayout, 4);
        VIEW_ID_MAP.put(R.id.countryCodePicker, 5);
        VIEW_ID_MAP.put(R.id.phoneNumberEditText, 6);
        VIEW_ID_MAP.put(R.id.verificationCodeLayout, 7);
        VIEW_ID_MAP.put(R.id.verificationEditTextLayout, 8);
        VIEW_ID_MAP.put(R.id.verificationEditText, 9);
        VIEW_ID_MAP.put(R.id.sendButton, 10);
    }

    public PhoneVerificationBinding(View root) {
        // Eleven slots: slot 0 plus the ten mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, VIEW_ID_MAP));
    }

    private PhoneVerificationBinding(View root, Object[] bindings) {
        // Skip comes from slot 1 and send from slot 10, so the parent's button order is not the
        // map order.
        super(null, root, (CountryCodePicker) bindings[5],
               (EditText) bindings[6],
               (TextView) bindings[10],
               (TextView) bindings[1], (ConstraintLayout) bindings[7],
               (EditText) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind() is called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Dirty is any nonzero value, read under the same lock invalidateAll() and executeBindings() use.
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
