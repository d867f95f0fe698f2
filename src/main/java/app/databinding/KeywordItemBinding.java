/*
 * Concrete binding for a row holding a keyword text and a delete text. It maps the root
 * ConstraintLayout and its two children into three slots, hands the two texts to
 * TwoTextBaseBinding, clears the root's tag, stores itself on the root and requests a rebind. It
 * has no variables: setVariable rejects every id and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

/**
 * ConstraintLayout
 * ->TextView:delete,tvKeyword
 */
public final class KeywordItemBinding extends TwoTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKeyword, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }

    public KeywordItemBinding(View view) {
        this(view, bindings(view));
    }

    // Views are mapped once and then handed to the base constructor.
    private KeywordItemBinding(View view, Object[] bindings) {
        // delete (slot 2) goes in before tvKeyword (slot 1), which the base stores as
        // secondaryText.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        // Three slots: 0 for the root, 1 for tvKeyword and 2 for delete. Adding a slot to
        // sViewsWithIds requires raising this count too.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a later binding pass, so the flag stays 1 until that pass calls
        // executeBindings.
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
}
