/*
 * Looks up only the player view of a player layout and passes it to BaseDataBinding, with null for
 * every other view that constructor accepts. Like the other concrete bindings, it tags the root
 * with itself, sets one dirty bit and clears it in executeBindings(), with no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meltatix.R;

public final class PlayerOnlyBinding extends BaseDataBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as dirty until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        // The only mapped id goes to slot 1; slot 0 is read as a ConstraintLayout.
        VIEW_ID_MAP.put(R.id.playerView, 1);
    }

    public PlayerOnlyBinding(View root) {
        // Two slots: slot 0 and the player view's slot 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, VIEW_ID_MAP));
    }

    private PlayerOnlyBinding(View root, Object[] bindings) {
        // Nine nulls surround the PlayerView, so the parent receives null for every other view
        // argument.
        super(null, root, null, null, null, null,
             (PlayerView) bindings[1], null, null, null, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
