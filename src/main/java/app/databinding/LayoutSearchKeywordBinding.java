/*
 * Binds a layout that is a single TextView, passing that view to TextBinding as both root and
 * bound view. Because there is no id map, mapBindings only fills slot 0 with the root.
 * invalidateAll marks the binding dirty and schedules a rebind; executeBindings just clears the
 * flag, since there are no variables, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

/**
 * Binding for layout_search_keyword. The root is the TextView itself, slot 0.
 */
public final class LayoutSearchKeywordBinding extends TextBinding {
    public long dirtyFlags = -1;

    public LayoutSearchKeywordBinding(View root) {
        // One slot and a null id map: the root TextView alone fills slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private LayoutSearchKeywordBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[0]);
        // Clears the view's plain tag; the keyed dataBinding tag set next is stored apart from it,
        // so the two calls don't overwrite each other.
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * A null binding component is passed, so no custom binding adapters apply; attachToRoot
     * behaves as in LayoutInflater.inflate.
     */
    public static LayoutSearchKeywordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_search_keyword, root, attachToRoot, null);
    }
}
