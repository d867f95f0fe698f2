/*
 * Binds a list screen with pull-to-refresh and an empty-result message. mapBindings fills four
 * slots from viewIndexes, and the constructor passes the three id'd views to
 * AbstractSwipeListBinding. Binding state is a single dirty flag, and executeBindings writes no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.R;

public final class SwipeListBinding extends AbstractSwipeListBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending changes until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.swipeRefreshLayout, 1);
        viewIndexes.put(R.id.recyclerView, 2);
        viewIndexes.put(R.id.emptyResultTextView, 3);
    }

    public SwipeListBinding(View view) {
        // Four slots are needed: the root at 0, and swipeRefreshLayout, recyclerView and
        // emptyResultTextView at 1 to 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIndexes));
    }

    private SwipeListBinding(View view, Object[] views) {

        // Slots are passed as 3, 2, 1, which is alphabetical id order. Reordering them would cast
        // a view to the wrong type and throw.
        super(null,
                view,
                (TextView) views[3],
                (RecyclerView) views[2],
                (SwipeRefreshLayout) views[1]);

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and schedules executeBindings for a later frame.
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
