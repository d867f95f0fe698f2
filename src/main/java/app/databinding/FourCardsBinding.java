package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class FourCardsBinding extends CardsBindingBase {
    public static final androidx.appcompat.app.e_2 toolbarInclude;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        androidx.appcompat.app.e_2 layouts = new androidx.appcompat.app.e_2(6);
        toolbarInclude = layouts;
        // Slot 1 is the toolbar include, so the card ids start at 2, and the 6 passed to O is one
        // above the last slot, 5.
        layouts.A(new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.first, 2);
        viewIds.put(R.id.second, 3);
        viewIds.put(R.id.third, 4);
        viewIds.put(R.id.fourth, 5);
    }

    public FourCardsBinding(View rootView) {
        this(rootView, ViewDataBinding.O(rootView, 6, toolbarInclude, viewIds));
    }

    private FourCardsBinding(View view, Object[] bindings) {
        // Arguments follow CardsBindingBase's parameter order: first (2), fourth (5), second (3),
        // then the toolbar (1). Third (4) has no field.
        super(null, view, (CardView) bindings[2], (CardView) bindings[5], (CardView) bindings[3], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            includedBinding.u = this;
        }
        view
                .setTag(R.id.dataBinding, this);

        M();
        // View with an id that has no field in the base binding
        CardView cardView = (CardView) bindings[4];
    }

    @Override
    public final void H() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.I();
    }

    @Override
    public final boolean K() {
          synchronized (this) {
              if (this.dirtyFlags != 0) {
                  return true;
              }
          }
          if (this.toolbar.K()) {
              return true;
          }
        return false;
    }

    @Override
    public final void M() {
            synchronized (this) {
                // M sets value 2 and P ORs in 1 on a toolbar change, so the flags can read 3.
                this.dirtyFlags = 2;
            }
            this.toolbar.M();
            R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        // Any change id other than 0 on field 0 returns false without touching the flags.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void S(androidx.lifecycle.z_2 lifecycleOwner) {
        super.S(lifecycleOwner);
        this.toolbar.S(lifecycleOwner);
    }
}
