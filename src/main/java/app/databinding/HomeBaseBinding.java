package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.features.main.home.HomeViewModel;

public abstract class HomeBaseBinding extends h_2 {

  /**
   * viewModel is the only mutable field, and the constructor never sets it, so it stays null until
   * assigned.
   */
  public HomeViewModel viewModel;
  public final AppCompatImageView bottomIcon;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final AppCompatImageView topIcon;

  /**
   * rootLayout comes first and swipeRefreshLayout last, and callers must match this order by
   * position.
   */
  public HomeBaseBinding(Object bindingComponent, View view,
      ConstraintLayout rootLayout, AppCompatImageView topIcon,
      AppCompatImageView bottomIcon, ProgressBar progressBar,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(view, 1, bindingComponent);
    this.rootLayout = rootLayout;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
