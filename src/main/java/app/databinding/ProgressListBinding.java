/*
 * Abstract binding that holds a ProgressBar and a RecyclerView from one layout, each stored once
 * in a final field. The 0 passed to the superclass means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public ProgressListBinding(Object _bindingComponent, final View _root,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }


}
