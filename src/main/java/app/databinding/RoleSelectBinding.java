/*
 * Binds a role picker layout. mapBindings fills six slots from viewIndexes, and only the radio
 * group and one button reach RadioGroupBindingBase. The single dirty flag records a pending
 * rebind, and no variables or field changes are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltatix.R;

public final class RoleSelectBinding extends RadioGroupBindingBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvTitle, 1);
        viewIndexes.put(R.id.radioGroup, 2);
        viewIndexes.put(R.id.rbPlayer, 3);
        viewIndexes.put(R.id.rbCoach, 4);
        viewIndexes.put(R.id.rbParents, 5);
    }

    public RoleSelectBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIndexes));
    }

    /**
     * rbPlayer (3) becomes defaultButton. tvTitle (1), rbCoach (4) and rbParents (5) are mapped,
     * but no field refers to them.
     */
    private RoleSelectBinding(View view, Object[] views) {

        super(null,
                view,
                (RadioGroup) views[2],
                (RadioButton) views[3]
        );

        ConstraintLayout J = (ConstraintLayout) views[0];
        J.setTag(null);
        // Tagging the root with this binding lets the library return the same instance for the
        // view.
        view.setTag(R.id.dataBinding, this);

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
