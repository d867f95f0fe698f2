package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes the bottom layout, the next button, the progress bar and the view pager. Each
 * reference is stored without a null check.
 */
public abstract class CourseHeaderBinding extends ViewDataBinding {
    public CourseHeaderBinding(Object bindings, View root,
            ConstraintLayout bottomLayout, CardView nextButton, ProgressBar progressBar,
            ViewPager2 viewPager) {
        super(bindings, root, 0);
        this.bottomLayout = bottomLayout;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    public final ConstraintLayout bottomLayout;

    public final CardView nextButton;

    public final ProgressBar progressBar;

    public final ViewPager2 viewPager;

    

}
