/*
 * Binds the low rating reason layout under a MaterialCardView root. Nine slots are filled in one
 * pass. The radio group, the three reasons and the send button go to ReportBaseBinding, while the
 * thumbnail card, title and description are only cast. With no variables, the rebind cycle only
 * moves a dirty flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

public final class ReportBinding extends ReportBaseBinding {

    /**
     * The ids reason1 to reason3 map to slots 5 to 7, which become reason1Button to reason3Button.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.reason1, 5);
        sViewsWithIds.put(R.id.reason2, 6);
        sViewsWithIds.put(R.id.reason3, 7);
        sViewsWithIds.put(R.id.sendButton, 8);
    }

    public ReportBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ReportBinding(View root, Object[] bindings) {
        // Slots 4 through 8 line up with the parent's parameter order, so this call reads them in
        // sequence.
        super(null, root, (RadioGroup) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (TextView) bindings[8]);
        // Views without a field are only type-checked.
        CardView thumbnailLayout = (CardView) bindings[1];
        TextView tvDescription = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        this.mDirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        // The root here is a MaterialCardView, so the cast on the line above must match it or
        // construction throws ClassCastException.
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
