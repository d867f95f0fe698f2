/*
 * Fragment-level component that only stores the app component and the view model component whose
 * fragment builder creates it. It declares no injection methods of its own.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import injection.FragmentInjectors;

public final class ActivityComponent implements FragmentComponent, FragmentInjectors, GeneratedComponent {

    public final AppComponent appComponent;

    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
