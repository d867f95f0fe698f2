/*
 * Keeps a progress bar and two recycler views for a subclass binding and registers no observed
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;
  public final RecyclerView rvInterestsContents;
  public final ProgressBar progressBar;
  public final RecyclerView rvPositionContents;

  /**
   * Arguments run progressBar, rvInterestsContents, rvPositionContents. Both lists share a type,
   * so swapping them by position compiles but binds the wrong list.
   */
  public ProgressListBaseBinding(Object bindingComponent, View view,
      ProgressBar progressBar,
      RecyclerView rvInterestsContents, RecyclerView rvPositionContents) {
    super(bindingComponent, view, 0);
    this.progressBar = progressBar;
    this.rvInterestsContents = rvInterestsContents;
    this.rvPositionContents = rvPositionContents;
  }

}
