package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends h_2 {

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * The progress bar precedes the list. The implementation passes slot 3 and then slot 2, and the
   * title gets no field.
   */
  public ProgressListBinding(Object _bindingComponent, final View _root,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }


}
