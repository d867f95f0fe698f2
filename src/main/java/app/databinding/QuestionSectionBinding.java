/*
 * Binds a question section layout. The public constructor maps four views, and the private one
 * passes the questions list to the base class and tags the root with this binding. Nothing is
 * bound or observed: invalidateAll() sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings() sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class QuestionSectionBinding extends QuestionSectionBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public QuestionSectionBinding(View view) {
    // 4 slots: the root at 0 and ids 1 to 3.
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
  }

  private QuestionSectionBinding(View view, Object[] bindings) {
    // Only rvQuestions (slot 3) reaches the base class; the section layout and title are read into
    // locals only.
    super(null, view, (RecyclerView) bindings[3]
        );
    // views that have ids but no binding field
    ConstraintLayout sectionLayout = (ConstraintLayout) bindings[1];
    TextView sectionTitleView = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so hasPendingBindings() is true until the first executeBindings().
    invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.sectionLayout, 1);
    sViewsWithIds.put(R.id.tvSectionTitle, 2);
    sViewsWithIds.put(R.id.rvQuestions, 3);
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
   * Returns false for every slot, so no callback triggers a rebind.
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
