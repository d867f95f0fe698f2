/*
 * Binds a tag layout whose CardView root and inner tvTag text go to TagBaseBinding as tagCard and
 * tagText. invalidateAll marks one pending pass, and executeBindings clears it without setting any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.meltatix.R;

public final class TagBinding2 extends TagBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 1);
    }

    public TagBinding2(View root) {
        // Two slots: 0 is the card root and 1 is tvTag.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TagBinding2(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // tagCard is slot 0, the root, so this clears the root's layout tag before the binding is
        // stored under R.id.dataBinding.
        this.tagCard.setTag(null);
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

    /**
     * Returns false for every id because the layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
