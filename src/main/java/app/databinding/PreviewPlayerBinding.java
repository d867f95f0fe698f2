/*
 * Looks up the ten mapped views of a preview-player layout (frames, buttons, player, list,
 * progress bar and text) and passes all of them to BaseDataBinding. The constructor then tags the
 * root with this binding and calls invalidateAll(), which sets the dirty bit and requests a
 * rebind. executeBindings() clears the bit, as there are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meltatix.R;

public final class PreviewPlayerBinding extends BaseDataBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports dirty before the constructor's invalidateAll() runs.
     */
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        // Ten ids fill slots 1 to 10, and every one of them reaches the parent constructor.
        VIEW_ID_MAP.put(R.id.panelPreviewLayout, 1);
        VIEW_ID_MAP.put(R.id.framePreview, 2);
        VIEW_ID_MAP.put(R.id.tvPreviewTitle, 3);
        VIEW_ID_MAP.put(R.id.tvInstructorNameAndCareer, 4);
        VIEW_ID_MAP.put(R.id.ivPlayButton, 5);
        VIEW_ID_MAP.put(R.id.ivPreviewClose, 6);
        VIEW_ID_MAP.put(R.id.playerViewLayout, 7);
        VIEW_ID_MAP.put(R.id.playerView, 8);
        VIEW_ID_MAP.put(R.id.rvContentDetails, 9);
        VIEW_ID_MAP.put(R.id.progressBar, 10);
    }

    public PreviewPlayerBinding(View root) {
        // Eleven slots: slot 0 plus the ten mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, VIEW_ID_MAP));
    }

    private PreviewPlayerBinding(View root, Object[] bindings) {
        // Argument order follows the parent, not the map: framePreview in slot 2 goes first as a
        // plain View, then play button 5, close 6, panel 1, player 8, player layout 7, progress
        // 10, list 9, instructor text 4 and title 3.
        super(null, root,
                (View) bindings[2],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[1],
                (PlayerView) bindings[8],
                (ConstraintLayout) bindings[7],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding uses before calling requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as dirty. The read holds the same lock that invalidateAll() and executeBindings() write under.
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
