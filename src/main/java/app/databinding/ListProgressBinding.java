/*
 * Binds a list layout of three slots: the root, a RecyclerView and a ProgressBar. The public
 * constructor maps the views once through a static helper and hands the array to a private
 * constructor. That constructor passes the typed views up, clears the root's tag, stores itself on
 * the root and marks itself dirty. The flag methods then move dirtyFlags between 1 and 0 under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class ListProgressBinding extends ListProgressBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public ListProgressBinding(View view) {
        // views(view) runs inside the this(...) argument, the only place code can run before the
        // superclass constructor, so the mapped views can be passed up.
        this(view, views(view));
    }

    private ListProgressBinding(View view, Object[] views) {
        super(null, view, (ProgressBar) views[2], (RecyclerView) views[1]);
        ((ConstraintLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets dirtyFlags to 1 under the lock, then calls requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object processor, int value) {
        return false;
    }

    

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    

    

    

    private static Object[] views(View view) {
        return ViewDataBinding.mapBindings(null, view, 3, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.recyclerView, 1);
        viewIndexes1.put(R.id.progressBar, 2);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
