/*
 * Base binding that stores a progress bar, a swipe-to-refresh layout and a ViewPager2 as final
 * fields for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class LoadingPagerBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager2 viewPager;

    public LoadingPagerBinding(Object obj, View view, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager) {
        // 0 observed fields, so this binding tracks no values for change.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager = viewPager;
    }
}
