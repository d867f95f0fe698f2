/*
 * Holds the home screen's views and view model for a subclass binding. The constructor stores the
 * views it is given by position and reserves one observed slot in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltatix.features.main.home.HomeViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public HomeViewModel viewModel;
  public final AppCompatImageView ivIconSearch;
  public final ProgressBar progressBar;
  public final RecyclerView rvList;
  public final ConstraintLayout rootLayout;
  public final SwipeRefreshLayout refresh;
  public final AppCompatImageView ivIconMessage;

  /**
   * rootLayout comes first and refresh last, and callers must match this order by
   * position.
   */
  public HomeBaseBinding(Object bindingComponent, View view,
      ConstraintLayout rootLayout, AppCompatImageView ivIconMessage,
      AppCompatImageView ivIconSearch, ProgressBar progressBar,
      RecyclerView rvList,
      SwipeRefreshLayout refresh) {
    // 1 is the number of observable slots a subclass may register.
    super(bindingComponent, view, 1);
    this.rootLayout = rootLayout;
    this.ivIconMessage = ivIconMessage;
    this.ivIconSearch = ivIconSearch;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.refresh = refresh;
  }

}
