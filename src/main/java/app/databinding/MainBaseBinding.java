/*
 * Abstract binding for a main screen holding seven views: bottom navigation, two fragment
 * containers, a drag FrameLayout, two ConstraintLayouts and a SlidingUpPanelLayout. Each is stored
 * as given, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
    /**
     * Parameters follow alphabetical name order, not slot order. detailsContainer and
     * fragmentContainer share a type, as do portraitLayout and rootLayout, so swapping either pair
     * still compiles.
     */
    public MainBaseBinding(Object bindings, View root,
            BottomNavigationView bottomNav, FragmentContainerView detailsContainer,
            FrameLayout dragView, FragmentContainerView fragmentContainer,
            ConstraintLayout portraitLayout, ConstraintLayout rootLayout,
            SlidingUpPanelLayout slidingPanel) {
        super(bindings, root, 0);
        this.bottomNav = bottomNav;
        this.detailsContainer = detailsContainer;
        this.dragView = dragView;
        this.fragmentContainer = fragmentContainer;
        this.portraitLayout = portraitLayout;
        this.rootLayout = rootLayout;
        this.slidingPanel = slidingPanel;
    }

    public final BottomNavigationView bottomNav;

    public final FragmentContainerView detailsContainer;

    public final FrameLayout dragView;

    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout portraitLayout;

    public final ConstraintLayout rootLayout;

    public final SlidingUpPanelLayout slidingPanel;

    

    

}
