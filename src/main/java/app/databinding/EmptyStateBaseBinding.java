/*
 * Holds a divider, a title and a trainings list for the programs top layout, registers no observed
 * slots, and can inflate that layout itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;
  public final View divider;
  public final TextView tvTitle;
  public final RecyclerView rvTrainings;

  /**
   * Order is divider, rvTrainings, tvTitle, not field order. divider is a plain View, so
   * any view type is accepted.
   */
  public EmptyStateBaseBinding(Object bindingComponent, View view,
      View divider, RecyclerView rvTrainings, TextView tvTitle) {
    super(bindingComponent, view, 0);
    this.divider = divider;
    this.rvTrainings = rvTrainings;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates R.layout.layout_programs_top_layout with no binding component. When attachToRoot is
   * false, root only supplies layout parameters.
   */
  public static EmptyStateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_programs_top_layout, root, attachToRoot, null);
  }
}
