/*
 * Retained component that keeps the app component and builderProvider, a ComponentBuilderProvider
 * wrapped by ScopedProvider that yields ClosableRegistry objects; self always refers to this same
 * instance.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

public final class ActivityRetainedComponent implements GeneratedComponent {

    public final AppComponent appComponent;

    public final ActivityRetainedComponent self = this;

    public Provider builderProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        builderProvider = injection.ScopedProvider.wrap(new ComponentBuilderProvider());
    }
}
