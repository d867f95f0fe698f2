/*
 * Holds a settings icon, a tab strip and a ViewPager2 pager for a tabbed layout. A subclass finds
 * these views and passes them in, and the constructor only stores them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase extends ViewDataBinding
{

    public final androidx.appcompat.widget.AppCompatImageView ivSetting;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public TabPagerBindingBase(Object _bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView ivSetting
        , com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, root, 0);
        this.ivSetting = ivSetting;
        this.tabs = tabs;
        this.pager = pager;
    }

}
