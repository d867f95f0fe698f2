package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes the root layout itself as rootLayout, alongside the card, progress bar and pager. Each
 * reference is stored without a null check.
 */
public abstract class CourseHeaderBinding extends ViewDataBinding {
    public CourseHeaderBinding(Object bindings, View root,
            ConstraintLayout rootLayout, CardView card, ProgressBar progressBar,
            ViewPager2 pager) {
        super(bindings, root, 0);
        this.rootLayout = rootLayout;
        this.card = card;
        this.progressBar = progressBar;
        this.pager = pager;
    }

    public final ConstraintLayout rootLayout;

    public final CardView card;

    public final ProgressBar progressBar;

    public final ViewPager2 pager;

    

}
