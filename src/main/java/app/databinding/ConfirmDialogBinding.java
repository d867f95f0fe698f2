/*
 * Binds a confirm dialog layout whose root is a MaterialCardView. The public constructor maps the
 * inflated views into a five-slot array, and the private one hands the two buttons to the base
 * class and tags the root with this binding. There are no variables or observed values. The only
 * state is a dirty flag that invalidateAll() sets to 1 and executeBindings() clears, and
 * hasPendingBindings() reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.R;

/**
 * Confirm dialog with title, description and two buttons. Nothing is observed, so onFieldChange always returns
 * false.
 */
public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding {
  /**
   * Maps each view id to its slot in the binding array; slot 0 is taken by the root, which has no
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public ConfirmDialogBinding(View view) {
    // 5 is the array size: the root in slot 0 plus the four ids in slots 1 to 4.
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(View view, Object[] bindings) {
    // Passed positionally as cancelButton and then confirmButton, matching ConfirmDialogBaseBinding's
    // parameter order.
    super(null, view, (TextView) bindings[4]
        , (MaterialCardView) bindings[3]
        );
    // views that have ids but no binding field
    TextView descriptionView = (TextView) bindings[2];
    TextView titleView = (TextView) bindings[1];
    ((MaterialCardView) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the view
    // later.
    view.setTag(R.id.dataBinding, this);
    // Replaces the -1 from the field initializer with 1, so hasPendingBindings() stays true until
    // the first executeBindings().
    invalidateAll();
  }

  static {
    // tvTitle and tvDescription (slots 1 and 2) are only read into locals, while slots 3 and 4
    // become the base class fields.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.confirmButton, 3);
    sViewsWithIds.put(R.id.cancelButton, 4);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Returns false for every slot, so no change callback ever asks for a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
