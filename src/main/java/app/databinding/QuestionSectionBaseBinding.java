/*
 * Keeps a question section's list for a subclass binding and registers no observed slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionSectionBaseBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;
  public final RecyclerView recyclerView;

  /**
   * The single view is passed by position from the subclass's binding array.
   */
  public QuestionSectionBaseBinding(Object bindingComponent, View view,
      RecyclerView recyclerView) {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
  }
}
