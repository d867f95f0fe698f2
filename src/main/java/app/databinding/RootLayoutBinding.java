package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

/**
 * Binds a layout that has only a root view. No id map is passed, and the views array has a single
 * slot.
 */
public final class RootLayoutBinding extends AbstractDataBinding  {

    /**
     * All bits are set at start, so K reports pending changes until H clears them.
     */
    public long dirtyFlags = -1;

    public RootLayoutBinding(View view) {
        Object[] views = androidx.databinding.h_2.O(view, 1, null, null);
        super(view, null);

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

        M();
    }

    @Override
    public final void H() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void M() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int index, Object object) {
        return false;
    }
}
