/*
 * Single Provider class that builds any of the view models, plus one repository, chosen by an
 * integer id fixed at construction. ViewModelComponentImpl creates one instance per id, and get
 * switches on that id to call the matching constructor. Dependencies come from the app component's
 * providers and the SavedStateHandle held by the view model component. Each get constructs a new
 * view model, or a new HackLikeRepository for id 5, together with any ContentRepository or
 * CourseRepository it needs.
 */
package app.di;

import com.meltatix.features.coupon.CodeRedemptionSheetViewModel;
import com.meltatix.features.details.ContentDetailsViewModel;
import com.meltatix.features.details.course.CourseDetailsViewModel;
import com.meltatix.features.login.LauncherViewModel;
import com.meltatix.features.login.LoginViewModel;
import com.meltatix.features.main.MainViewModel;
import com.meltatix.features.main.byposition.TabByPositionViewModel;
import com.meltatix.features.main.byposition.contents.BasedOnContentsViewModel;
import com.meltatix.features.main.hack.HackViewModel;
import com.meltatix.features.main.home.HomeViewModel;
import com.meltatix.features.main.home.recommendations.RecommendationsViewModel;
import com.meltatix.features.main.home.tag.TagDetailsViewModel;
import com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel;
import com.meltatix.features.main.instructor.InstructorViewModel;
import com.meltatix.features.main.my.MyTabContentListViewModel;
import com.meltatix.features.main.programs.ProgramsViewModel;
import com.meltatix.features.main.search.SearchResultViewModel;
import com.meltatix.features.main.search.SearchViewModel;
import com.meltatix.features.main.settings.SettingsViewModel;
import com.meltatix.features.main.settings.edit.ProfileEditViewModel;
import com.meltatix.features.notification.NotificationViewModel;
import com.meltatix.features.onboard.OnBoardingViewModel;
import com.meltatix.features.onboard.fragments.interests.InterestsViewModel;
import com.meltatix.features.subscriptions.SubscriptionsViewModel;

import app.contentdetails.ContentRepository;
import app.course.CourseRepository;
import app.hack.HackLikeRepository;
import app.notify.NotificationRouter;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final AppComponent appComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Ranges over 0–24: 5 is the HackLikeRepository and every other value a view model. It is not
     * checked here, only in get.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every case calls get on the app component's providers at the moment it runs, so the
        // object receives whatever those providers return then.
        switch (id) {
            // ContentRepository takes an extra int in most cases: 0 here and in the second
            // repository of id 23, 1 for id 6 and the first repository of id 23, 2 for id 17, and
            // 3 for id 14. Id 2 uses the one-argument constructor.
            case 0: return new BasedOnContentsViewModel(viewModelComponent.viewModelStore, new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 0
            ));
            case 1: return new CodeRedemptionSheetViewModel(appComponent.ofnApi.get(), appComponent.userPreference.get(), appComponent.searchRepository.get());
            case 2: return new ContentDetailsViewModel(viewModelComponent.viewModelStore, new ContentRepository(
            viewModelComponent.appComponent.ofnApi.get()
            ), appComponent.userPreference.get(), appComponent.ofnApi.get());
            case 3: return new CourseDetailsViewModel(viewModelComponent.viewModelStore, new CourseRepository(
                    viewModelComponent.appComponent.ofnApi.get()
            ));
            // HackViewModel builds no repository of its own. It reads repositoryProvider, the
            // ScopedProvider-wrapped provider with id 5, and casts the result to
            // HackLikeRepository.
            case 4: return new HackViewModel(viewModelComponent.viewModelStore, (HackLikeRepository) viewModelComponent.repositoryProvider.get(), appComponent.userPreference.get());
            // In ViewModelComponentImpl this case is reached through repositoryProvider, which
            // wraps the provider built with id 5.
            case 5: return new HackLikeRepository(
                    appComponent.ofnApi.get()
            );
            case 6: return new HomeViewModel(new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 1
            ), appComponent.userPreference.get());
            case 7: return new InstructorViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get());
            case 8: return new InterestsViewModel(
                    appComponent.ofnApi.get()
            );
            case 9: return new LauncherViewModel(appComponent.ofnApi.get(), appComponent.userPreference.get(), appComponent.userDefaults.get());
            case 10: return new LoginViewModel(appComponent.ofnApi.get(), appComponent.userPreference.get(), appComponent.userDefaults.get());
            // The NotificationRouter is built from one call to the user preference provider, and a
            // second call to the same provider supplies the direct user preference argument.
            case 11: return new MainViewModel(viewModelComponent.viewModelStore, appComponent.imageLoader.get(), appComponent.ofnApi.get(), new NotificationRouter(
                    viewModelComponent.appComponent.userPreference.get()
            ), appComponent.userPreference.get(), appComponent.userDefaults.get());
            case 12: return new MyTabContentListViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get());
            case 13: return new NewAndUpcomingsViewModel(
                    appComponent.ofnApi.get()
            );
            case 14: return new NotificationViewModel(new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 3
            ));
            case 15: return new OnBoardingViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get(), appComponent.userPreference.get());
            case 16: return new ProfileEditViewModel(
                    appComponent.ofnApi.get()
            );
            case 17: return new ProgramsViewModel(new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 2
            ));
            case 18: return new RecommendationsViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get());
            case 19: return new SearchResultViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get());
            case 20: return new SearchViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get(), appComponent.searchHistoryDao.get());
            // The sign-in client comes from AppComponent's static factory, given this provider's
            // app component, on each get.
            case 21: return new SettingsViewModel(appComponent.ofnApi.get(), appComponent.userDefaults.get(), appComponent.userPreference.get(), AppComponent.createGoogleSignInClient(appComponent));
            case 22: return new SubscriptionsViewModel(appComponent.ofnApi.get(), appComponent.userPreference.get(), appComponent.searchRepository.get());
            // TabByPositionViewModel receives two new ContentRepository objects, built with 1 and
            // then 0.
            case 23: return new TabByPositionViewModel(new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 1
            ), new ContentRepository(
                    viewModelComponent.appComponent.ofnApi.get(), 0
            ), appComponent.userPreference.get());
            case 24: return new TagDetailsViewModel(viewModelComponent.viewModelStore, appComponent.ofnApi.get());
            // An id outside 0–24 fails only when get is called: new SwitchingProvider(app, vm,
            // 25).get() throws AssertionError(25).
            default: throw new AssertionError(id);
        }
    }
}
