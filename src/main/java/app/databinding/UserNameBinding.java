/*
 * Binds the user name layout under a ConstraintLayout root. A seven-slot walk finds six id'd
 * views; four go to UserNameBaseBinding, and the title and guide text are only cast. No variables
 * are bound, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public final class UserNameBinding extends UserNameBaseBinding {

    /**
     * Slots follow this insertion order, so skipButton is slot 1 and nextButton is slot 6, which
     * is not the order the parent takes them in.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skipButton, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.userNameLayout, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.userNameGuideText, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
    }

    public UserNameBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private UserNameBinding(View root, Object[] bindings) {
        // The parent takes edit text, next, skip, then card, so the slots are read in the order 4,
        // 6, 1, 3.
        super(null, root, (EditText) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (MaterialCardView) bindings[3]);
        // Views without a field are only type-checked.
        TextView tvTitle = (TextView) bindings[2];
        TextView userNameGuideText = (TextView) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use, so true means invalidateAll ran after
     * the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
