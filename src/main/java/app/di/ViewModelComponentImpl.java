/*
 * Per-view-model component that creates one SwitchingProvider per id 0–24 and exposes each as a
 * field. It holds the app component and a SavedStateHandle, which SwitchingProvider reads back
 * when it builds view models. The providers only store their ids; nothing is built until a caller
 * invokes get.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

public final class ViewModelComponentImpl implements GeneratedComponent {
    /**
     * Passed as the first constructor argument to half of the view models SwitchingProvider
     * builds, for example ids 0, 2, 3, 4 and 11.
     */
    public final SavedStateHandle viewModelStore;
    public final AppComponent appComponent;
    public SwitchingProvider basedOnContentsViewModelProvider;
    public SwitchingProvider codeRedemptionSheetViewModelProvider;
    public SwitchingProvider contentDetailsViewModelProvider;
    public SwitchingProvider courseDetailsViewModelProvider;
    /**
     * Holds the ScopedProvider wrapper around id 5, so unlike its neighbours it is declared as a
     * plain Provider.
     */
    public Provider repositoryProvider;
    public SwitchingProvider hackViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider instructorViewModelProvider;
    public SwitchingProvider interestsViewModelProvider;
    public SwitchingProvider launcherViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider myTabContentListViewModelProvider;
    public SwitchingProvider newAndUpcomingsViewModelProvider;
    public SwitchingProvider notificationViewModelProvider;
    public SwitchingProvider onBoardingViewModelProvider;
    public SwitchingProvider profileEditViewModelProvider;
    public SwitchingProvider programsViewModelProvider;
    public SwitchingProvider recommendationsViewModelProvider;
    public SwitchingProvider searchResultViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider subscriptionsViewModelProvider;
    public SwitchingProvider tabByPositionViewModelProvider;
    public SwitchingProvider tagDetailsViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponentImpl,
        SavedStateHandle viewModelStore) {
        this.appComponent = appComponent;
        this.viewModelStore = viewModelStore;
        // Each provider receives this before the constructor finishes. SwitchingProvider only
        // stores the reference, but its get later reads viewModelStore and repositoryProvider, so
        // get must not run until construction is done or repositoryProvider may still be null.
        basedOnContentsViewModelProvider = new SwitchingProvider(appComponent, this, 0);
        codeRedemptionSheetViewModelProvider = new SwitchingProvider(appComponent, this, 1);
        contentDetailsViewModelProvider = new SwitchingProvider(appComponent, this, 2);
        courseDetailsViewModelProvider = new SwitchingProvider(appComponent, this, 3);
        // Assigned before hackViewModelProvider, whose get reads it. Ids follow the switch in
        // SwitchingProvider, not field order: id 5 sits here and id 4 on the next line.
        repositoryProvider = injection.ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 5));
        hackViewModelProvider = new SwitchingProvider(appComponent, this, 4);
        homeViewModelProvider = new SwitchingProvider(appComponent, this, 6);
        instructorViewModelProvider = new SwitchingProvider(appComponent, this, 7);
        interestsViewModelProvider = new SwitchingProvider(appComponent, this, 8);
        launcherViewModelProvider = new SwitchingProvider(appComponent, this, 9);
        loginViewModelProvider = new SwitchingProvider(appComponent, this, 10);
        mainViewModelProvider = new SwitchingProvider(appComponent, this, 11);
        myTabContentListViewModelProvider = new SwitchingProvider(appComponent, this, 12);
        newAndUpcomingsViewModelProvider = new SwitchingProvider(appComponent, this, 13);
        notificationViewModelProvider = new SwitchingProvider(appComponent, this, 14);
        onBoardingViewModelProvider = new SwitchingProvider(appComponent, this, 15);
        profileEditViewModelProvider = new SwitchingProvider(appComponent, this, 16);
        programsViewModelProvider = new SwitchingProvider(appComponent, this, 17);
        recommendationsViewModelProvider = new SwitchingProvider(appComponent, this, 18);
        searchResultViewModelProvider = new SwitchingProvider(appComponent, this, 19);
        searchViewModelProvider = new SwitchingProvider(appComponent, this, 20);
        settingsViewModelProvider = new SwitchingProvider(appComponent, this, 21);
        subscriptionsViewModelProvider = new SwitchingProvider(appComponent, this, 22);
        tabByPositionViewModelProvider = new SwitchingProvider(appComponent, this, 23);
        // The last id is 24. A new view model needs a case in SwitchingProvider, a field and an
        // assignment here, and its class name in ViewModelComponent's set.
        tagDetailsViewModelProvider = new SwitchingProvider(appComponent, this, 24);
    }
}
