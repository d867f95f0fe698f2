/*
 * Abstract binding that keeps one ViewPager2 given by a subclass and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public PagerBaseBinding(Object bindings, View root,
            ViewPager2 viewPager) {
        super(bindings, root, 0);
        this.viewPager = viewPager;
    }

    public final ViewPager2 viewPager;

    

}
