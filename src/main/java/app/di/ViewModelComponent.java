/*
 * Entry point for an activity that hands out two things: a view model factory that routes 24 known
 * view model classes to the view model component, and a fragment component builder. Both carry the
 * app component, and the factory also carries the retained component, so everything built from
 * here shares them.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import androidx.fragment.app.Fragment;

import app.viewmodel.DelegatingViewModelFactory;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity's default factory: the 24 view models below come from the view model
     * component, any other class from [delegate].
     */
    public final DelegatingViewModelFactory buildViewModelFactory(ViewModelProvider.Factory delegate) {
        // Entries are plain fully qualified class name strings matching the classes
        // SwitchingProvider builds for ids 0–24 other than 5. Renaming or moving one of those
        // classes still compiles but leaves its string stale, and ImmutableSet.copyOf would
        // quietly collapse a duplicate entry.
        ImmutableSet<String> viewModelClassNames =
            ImmutableSet.copyOf(new String[] {
                "com.meltatix.features.main.byposition.contents.BasedOnContentsViewModel",
                "com.meltatix.features.coupon.CodeRedemptionSheetViewModel",
                "com.meltatix.features.details.ContentDetailsViewModel",
                "com.meltatix.features.details.course.CourseDetailsViewModel",
                "com.meltatix.features.main.hack.HackViewModel",
                "com.meltatix.features.main.home.HomeViewModel",
        
                "com.meltatix.features.main.instructor.InstructorViewModel",
                "com.meltatix.features.onboard.fragments.interests.InterestsViewModel",
                "com.meltatix.features.login.LauncherViewModel",
                "com.meltatix.features.login.LoginViewModel",
                "com.meltatix.features.main.MainViewModel",
                "com.meltatix.features.main.my.MyTabContentListViewModel",
                "com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel",
                "com.meltatix.features.notification.NotificationViewModel",
                "com.meltatix.features.onboard.OnBoardingViewModel",
                "com.meltatix.features.main.settings.edit.ProfileEditViewModel",
                "com.meltatix.features.main.programs.ProgramsViewModel",
                "com.meltatix.features.main.home.recommendations.RecommendationsViewModel",
        
                "com.meltatix.features.main.search.SearchResultViewModel",
                "com.meltatix.features.main.search.SearchViewModel",
                "com.meltatix.features.main.settings.SettingsViewModel",
                "com.meltatix.features.subscriptions.SubscriptionsViewModel",
                "com.meltatix.features.main.byposition.TabByPositionViewModel",
                "com.meltatix.features.main.home.tag.TagDetailsViewModel"});
        // ViewModelCBuilder gets the same app and retained components that
        // ViewModelComponentImpl's constructor takes alongside a SavedStateHandle.
        return new DelegatingViewModelFactory(viewModelClassNames, delegate,
                new ViewModelCBuilder(appComponent, activityRetainedComponent));
    }

    /** Builds the component that injects the activity's fragments. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder ignores the fragment it is given, so each build yields a new
        // ActivityComponent built from the same two components.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // Returns the builder itself so calls chain; the fragment is not stored.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // ViewModelComponent.this is the outer component; plain this here would be the
                // anonymous builder, which is not a ViewModelComponent.
                return new ActivityComponent(appComponent, ViewModelComponent.this);
            }
        };
    }
}
