package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public final class QuestionSectionBinding extends QuestionSectionBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long dirtyFlags = -1;

  public QuestionSectionBinding(View view) {
    this(view, h_2.O(view, 4, null, sViewsWithIds));
  }

  private QuestionSectionBinding(View view, Object[] bindings) {
    super(null, view, (RecyclerView) bindings[3]
        );
    // views that have ids but no binding field
    ConstraintLayout sectionLayout = (ConstraintLayout) bindings[1];
    TextView sectionTitleView = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    M();
  }

  static {
    sViewsWithIds.put(R.id.sectionLayout, 1);
    sViewsWithIds.put(R.id.tvSectionTitle, 2);
    sViewsWithIds.put(R.id.rvQuestions, 3);
  }

  @Override
  public final void H() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean K() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void M() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
