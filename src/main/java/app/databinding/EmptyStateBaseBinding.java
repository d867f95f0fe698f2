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
  public final View emptyView;
  public final TextView emptyText;
  public final RecyclerView recyclerView;

  /**
   * Order is emptyView, recyclerView, emptyText, not field order. emptyView is a plain View, so
   * any view type is accepted.
   */
  public EmptyStateBaseBinding(Object bindingComponent, View view,
      View emptyView, RecyclerView recyclerView, TextView emptyText) {
    super(bindingComponent, view, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public static EmptyStateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_programs_top_layout, root, attachToRoot, null);
  }
}
