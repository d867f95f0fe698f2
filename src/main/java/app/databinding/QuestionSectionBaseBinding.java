package app.databinding;

import android.view.View;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionSectionBaseBinding extends h_2 {

  public static final int layoutVersion = 0;
  /**
   * Only the question list is exposed. The section layout and title stay unnamed locals in
   * QuestionSectionBinding.
   */
  public final RecyclerView recyclerView;

  public QuestionSectionBaseBinding(Object bindingComponent, View view,
      RecyclerView recyclerView) {
    super(view, 0, bindingComponent);
    this.recyclerView = recyclerView;
  }
}
