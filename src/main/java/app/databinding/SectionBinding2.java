/*
 * Binds a section layout with a title, a more area and a RecyclerView. mapBindings fills a
 * six-slot array from the five-entry id table. The private constructor passes the more layout, the
 * list and the title to ListBindingBase. dirtyFlags, under this object's lock, records pending
 * work: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class SectionBinding2 extends ListBindingBase {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.sectionLayout,1);
        viewIds.put(R.id.tvSectionTitle, 2);
        viewIds.put(R.id.moreLayout,3);
        viewIds.put(R.id.tvMore, 4);
        viewIds.put(R.id.recyclerView,5);
    }

    public SectionBinding2(View rootView) {
        // 6 is the array size: slots 1 to 5 from the id table plus slot 0 for the
        // ConstraintLayout.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, viewIds));
    }

    private SectionBinding2(View view, Object[] bindings) {
        // Slot order is not argument order: 3 is moreLayout, 5 is recyclerView and 2 is
        // tvSectionTitle.
        super(null, view, (ConstraintLayout) bindings[3], (RecyclerView)  bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Keyed tag, separate from the plain tag cleared just above.
        view
                .setTag(R.id.dataBinding, this);
        invalidateAll();
        // Views with ids that have no field in the base binding
        ConstraintLayout sectionLayout = (ConstraintLayout) bindings[1];
        TextView tvMore = (TextView) bindings[4];
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            // Returns true while any flag bit is set. Within this class only executeBindings sets the flags back
            // to 0.
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so a change notice never marks the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
