/*
 * Binds a five-slot year picker layout and passes only the WheelPicker to WheelPickerBaseBinding.
 * The constructor maps the views once and type-checks the title, the description and its CardView.
 * It then clears the root's tag, stores the binding on the root and schedules a rebind.
 * executeBindings only zeroes dirtyFlags and hasPendingBindings reads it, both under the same lock
 * that invalidateAll uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;
import com.super_rabbit.wheel_picker.WheelPicker;

public final class YearPickerBinding extends WheelPickerBaseBinding {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1;

    public YearPickerBinding(View view) {
        this(view, views(view));
    }

    private YearPickerBinding(View view, Object[] views) {
        // The picker is slot 4, mapped from R.id.year_picker; as the highest index, it is why
        // mapBindings is asked for five slots.
        super(null, view, (WheelPicker) views[4]);
        // Type checks for the views that have no field.
        CardView descriptionLayout = (CardView) views[2];
        TextView description = (TextView) views[3];
        TextView title = (TextView) views[1];
        ((ConstraintLayout)views[0]).setTag(null);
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
        // Sets bit 0 under the lock and then calls requestRebind, replacing the -1 start value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    

    

    private static Object[] views(View view) {
        return ViewDataBinding.mapBindings(null, view, 5, null, viewIndexes);
    }
    static {
        SparseIntArray viewIndexes1 = new SparseIntArray();

        viewIndexes1.put(R.id.tvTitle, 1);
        viewIndexes1.put(R.id.descriptionLayout, 2);
        viewIndexes1.put(R.id.tvDescription, 3);
        // The only snake-case ID here; if the layout has no view with this ID, slot 4 stays null
        // and so does the picker field.
        viewIndexes1.put(R.id.year_picker, 4);

        viewIndexes = viewIndexes1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
