package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.ClosableRegistry;

/**
 * Builds the view model component for one view model: its saved state and the registry whose
 * listeners run when the view model is cleared.
 */
public final class ViewModelCBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ClosableRegistry viewModelLifecycle;

    public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }
}
