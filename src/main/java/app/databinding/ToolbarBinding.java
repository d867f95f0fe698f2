/*
 * Binds a two-slot layout whose root is itself the Toolbar, with the title TextView in slot 1.
 * Construction maps the views once, passes both to ToolbarBaseBinding, clears the toolbar's tag,
 * stores itself on it and schedules a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class ToolbarBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public ToolbarBinding(View view) {
        this(view, views(view));
    }

    private ToolbarBinding(View view, Object[] views) {
        // Slot 0 is the root view, so the layout's root must be a Toolbar for this cast to pass;
        // only tvTitle needs an entry in viewIndexes.
        super(null, view, (Toolbar) views[0], (TextView) views[1]);
        // this.toolbar is the root here, so this clears the root's tag just as the other bindings
        // do through views[0].
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        return ViewDataBinding.mapBindings(null, view, 2, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.tvTitle, 1);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
