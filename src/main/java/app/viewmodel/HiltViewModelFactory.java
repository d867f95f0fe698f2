/*
 * Creates view models through a dependency component. Each request sets the shared builder's
 * SavedStateHandle and a new ClosableRegistry, builds a component, looks up the class name in a
 * map of that component's providers, and ties the registry's closeAll to the view model's closing.
 * AbstractSavedStateViewModelFactory supplies the handle, so this create runs each time a new view
 * model is needed.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Objects;

import javax.inject.Provider;

import app.di.ViewModelCBuilder;
import app.di.ViewModelComponentImpl;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelCBuilder componentBuilder;

    public HiltViewModelFactory(ViewModelCBuilder viewModelComponentBuilder) {
        this.componentBuilder = viewModelComponentBuilder;
    }

    @Override
    protected final <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        // A new registry per request, so closing one view model reaches only its own registry.
        ClosableRegistry closableRegistry = new ClosableRegistry();
        ViewModelCBuilder builder = this.componentBuilder;
        // A null builder or handle fails here with NullPointerException, before anything is stored
        // on the builder.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(savedStateHandle);
        // Builds the view model component for this handle and registry.
        builder.savedStateHandle = savedStateHandle;
        // The builder keeps the handle and registry from the latest call.
        builder.viewModelLifecycle = closableRegistry;
        ViewModelComponentImpl viewModelComponentImpl = builder.build();
        Objects.requireNonNull(viewModelComponentImpl);
        // The expected size of 24 equals the number of entries put below; buildOrThrow throws
        // IllegalArgumentException if any key is repeated.
        ImmutableMap.Builder<String, Provider> mapBuilder = ImmutableMap.builderWithExpectedSize(24);
        mapBuilder.put("com.meltatix.features.main.byposition.contents.BasedOnContentsViewModel", viewModelComponentImpl.basedOnContentsViewModelProvider);
        mapBuilder.put("com.meltatix.features.coupon.CodeRedemptionSheetViewModel", viewModelComponentImpl.codeRedemptionSheetViewModelProvider);
        mapBuilder.put("com.meltatix.features.details.ContentDetailsViewModel", viewModelComponentImpl.contentDetailsViewModelProvider);
        mapBuilder.put("com.meltatix.features.details.course.CourseDetailsViewModel", viewModelComponentImpl.courseDetailsViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.hack.HackViewModel", viewModelComponentImpl.hackViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.home.HomeViewModel", viewModelComponentImpl.homeViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.instructor.InstructorViewModel", viewModelComponentImpl.instructorViewModelProvider);
        mapBuilder.put("com.meltatix.features.onboard.fragments.interests.InterestsViewModel", viewModelComponentImpl.interestsViewModelProvider);
        mapBuilder.put("com.meltatix.features.login.LauncherViewModel", viewModelComponentImpl.launcherViewModelProvider);
        mapBuilder.put("com.meltatix.features.login.LoginViewModel", viewModelComponentImpl.loginViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.MainViewModel", viewModelComponentImpl.mainViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.my.MyTabContentListViewModel", viewModelComponentImpl.myTabContentListViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel", viewModelComponentImpl.newAndUpcomingsViewModelProvider);
        mapBuilder.put("com.meltatix.features.notification.NotificationViewModel", viewModelComponentImpl.notificationViewModelProvider);
        mapBuilder.put("com.meltatix.features.onboard.OnBoardingViewModel", viewModelComponentImpl.onBoardingViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.settings.edit.ProfileEditViewModel", viewModelComponentImpl.profileEditViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.programs.ProgramsViewModel", viewModelComponentImpl.programsViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.home.recommendations.RecommendationsViewModel", viewModelComponentImpl.recommendationsViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.search.SearchResultViewModel", viewModelComponentImpl.searchResultViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.search.SearchViewModel", viewModelComponentImpl.searchViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.settings.SettingsViewModel", viewModelComponentImpl.settingsViewModelProvider);
        mapBuilder.put("com.meltatix.features.subscriptions.SubscriptionsViewModel", viewModelComponentImpl.subscriptionsViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.byposition.TabByPositionViewModel", viewModelComponentImpl.tabByPositionViewModelProvider);
        mapBuilder.put("com.meltatix.features.main.home.tag.TagDetailsViewModel", viewModelComponentImpl.tagDetailsViewModelProvider);
        // The key is the class's binary name from getName; a class not in the map yields null and
        // ends in the IllegalStateException below. The map is rebuilt on every call, so its cost
        // is paid for each view model created.
        Provider provider = mapBuilder.buildOrThrow().get(cls.getName());
        if (provider != null) {
            // cls.cast throws ClassCastException if the provider returns an object that is not an
            // instance of the requested class.
            T viewModel = cls.cast(provider.get());
            final ClosableRegistry closableRegistry2 = closableRegistry;
            // The closeable holds only the registry; when the view model is cleared and its
            // closeables are closed, closeAll runs, and it throws IllegalStateException unless
            // that happens on the main thread.
            Closeable closeable = new Closeable() {
                @Override
                public final void close() {
                    closableRegistry2.closeAll();
                }
            };
            viewModel.addCloseable(closeable);
            return viewModel;
        }
        // Reached only when the requested class has no entry; the message names the class as
        // passed.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
