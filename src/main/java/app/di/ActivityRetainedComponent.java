package app.di;

import components.GeneratedComponent;
import javax.inject.Provider;
import retained.ActivityRetainedBuilder;

public final class ActivityRetainedComponent implements ActivityRetainedBuilder,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponent {

    public final AppComponent appComponent;

    public final ActivityRetainedComponent self = this;

    public Provider builderProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Callers should use builderProvider rather than a new ComponentBuilderProvider, so every
        // caller goes through the same ScopedProvider wrapper.
        builderProvider = injection.ScopedProvider.wrap(new ComponentBuilderProvider());
    }
}
