/*
 * Binds a section layout with a title, a more-options area and a list, and has no variables, so it
 * keeps only a pending-rebind flag. The public constructor maps the views once, and the private
 * one passes just the binding component and the root to SimpleRootBinding. dirtyFlags is guarded
 * by the instance lock: invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class SectionBinding3 extends SimpleRootBinding {

    public long dirtyFlags;


    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();

        // Five ids at 1 to 5 plus the root at 0 give the count of 6 passed to mapBindings.
        viewIdMap.put(R.id.sectionLayout, 1);
        viewIdMap.put(R.id.tvSectionTitle, 2);
        viewIdMap.put(R.id.moreLayout, 3);
        viewIdMap.put(R.id.tvMore, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public SectionBinding3(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null
                , viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private SectionBinding3(android.view.View root, Object[] bindings) {
        super(
                null, root
        );
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets this binding be found from its view, and invalidateAll then
        // schedules the first binding pass.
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
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
