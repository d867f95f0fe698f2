/*
 * Holds a progress bar, a swipe-refresh container and a ViewPager2 as final fields, each set once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBindingBase extends androidx.databinding.ViewDataBinding {
    public final ProgressBar progressBar;

    public final SwipeRefreshLayout swipeLayout;

    public final ViewPager2 pager;

    public PagerBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar, SwipeRefreshLayout swipeLayout, ViewPager2 pager) {
        // With 0 observable local fields, the library watches nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.swipeLayout = swipeLayout;
        this.pager = pager;
    }

}
