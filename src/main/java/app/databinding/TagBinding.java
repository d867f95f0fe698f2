package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.meltatix.R;

/**
 * Binds the tag layout, whose root view is a CardView.
 */
public final class TagBinding extends AbstractTagBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1;

    // View ids and their slots in the bound-views array
    static {
        VIEW_ID_MAP.put(R.id.tvTag, 1);
    }

    public TagBinding(View root) {
        // Two slots: the root at 0 and the tag text at 1.
        this(root, androidx.databinding.h_2.O(root, 2, null, VIEW_ID_MAP));
    }

    private TagBinding(View root, Object[] bindings) {
        // The root is cast to CardView, so inflating this binding over any other root type throws
        // ClassCastException.
        super(null, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and calls R() after the root tag is set.
        M();
    }

    @Override
    public final void M() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        R();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void H() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
