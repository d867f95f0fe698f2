package app.viewmodel;

import androidx.lifecycle.a_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.x0_2;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.firebase.messaging.s_2;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Objects;

import o7.m_2;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelComponentImpl;

/**
 * Builds a fresh view model component per request and finds the provider by the requested class's
 * name.
 */
public final class HiltViewModelFactory extends a_2 {
    public final ge.a_2 componentBuilder;

    public HiltViewModelFactory(ge.a_2 viewModelComponentBuilder) {
        this.componentBuilder = viewModelComponentBuilder;
    }

    /**
     * Throws IllegalStateException when the class has no entry in the map below.
     */
    @Override
    public final c1_2 d(String str, Class cls, x0_2 savedStateHandle) {
        // One registry per view model; the closeable added below ties its closeAll to that view
        // model.
        ClosableRegistry closableRegistry = new ClosableRegistry();
        s_2 builder = (s_2) this.componentBuilder;
        // Fails fast on a null builder or handle before anything is written into the builder.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(savedStateHandle);
        // Builds the view model component for this handle and registry.
        builder.d = savedStateHandle;
        // The builder keeps the handle and registry from the latest call in its d and e fields.
        builder.e = closableRegistry;
        ViewModelComponentImpl viewModelComponentImpl = (ViewModelComponentImpl) (he.e_2) n3_2.l(he.e_2.class,
                new ViewModelComponentImpl((AppComponent) builder.a, (ActivityRetainedComponent) builder.b, savedStateHandle));
        Objects.requireNonNull(viewModelComponentImpl);
        // Capacity 24 is the count of entries added below; a new view model needs another line
        // here.
        n3_2.d(24, "expectedSize");
        m_2 mapBuilder = new m_2(24);
        // Keys must equal cls.getName() exactly, so a renamed or moved class no longer finds its
        // provider.
        mapBuilder.e("com.meltatix.features.main.byposition.contents.BasedOnContentsViewModel", viewModelComponentImpl.basedOnContentsViewModelProvider);
        mapBuilder.e("com.meltatix.features.coupon.CodeRedemptionSheetViewModel", viewModelComponentImpl.codeRedemptionSheetViewModelProvider);
        mapBuilder.e("com.meltatix.features.details.ContentDetailsViewModel", viewModelComponentImpl.contentDetailsViewModelProvider);
        mapBuilder.e("com.meltatix.features.details.course.CourseDetailsViewModel", viewModelComponentImpl.courseDetailsViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.hack.HackViewModel", viewModelComponentImpl.hackViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.home.HomeViewModel", viewModelComponentImpl.homeViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.instructor.InstructorViewModel", viewModelComponentImpl.instructorViewModelProvider);
        mapBuilder.e("com.meltatix.features.onboard.fragments.interests.InterestsViewModel", viewModelComponentImpl.interestsViewModelProvider);
        mapBuilder.e("com.meltatix.features.login.LauncherViewModel", viewModelComponentImpl.launcherViewModelProvider);
        mapBuilder.e("com.meltatix.features.login.LoginViewModel", viewModelComponentImpl.loginViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.MainViewModel", viewModelComponentImpl.mainViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.my.MyTabContentListViewModel", viewModelComponentImpl.myTabContentListViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel", viewModelComponentImpl.newAndUpcomingsViewModelProvider);
        mapBuilder.e("com.meltatix.features.notification.NotificationViewModel", viewModelComponentImpl.notificationViewModelProvider);
        mapBuilder.e("com.meltatix.features.onboard.OnBoardingViewModel", viewModelComponentImpl.onBoardingViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.settings.edit.ProfileEditViewModel", viewModelComponentImpl.profileEditViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.programs.ProgramsViewModel", viewModelComponentImpl.programsViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.home.recommendations.RecommendationsViewModel", viewModelComponentImpl.recommendationsViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.search.SearchResultViewModel", viewModelComponentImpl.searchResultViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.search.SearchViewModel", viewModelComponentImpl.searchViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.settings.SettingsViewModel", viewModelComponentImpl.settingsViewModelProvider);
        mapBuilder.e("com.meltatix.features.subscriptions.SubscriptionsViewModel", viewModelComponentImpl.subscriptionsViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.byposition.TabByPositionViewModel", viewModelComponentImpl.tabByPositionViewModelProvider);
        mapBuilder.e("com.meltatix.features.main.home.tag.TagDetailsViewModel", viewModelComponentImpl.tagDetailsViewModelProvider);
        me.a_2 provider = (me.a_2) mapBuilder.a().get(cls.getName());
        // A miss falls through to the exception below rather than returning null.
        if (provider != null) {
            c1_2 viewModel = (c1_2) provider.get();
            final ClosableRegistry closableRegistry2 = closableRegistry;
            // closeAll throws when called off the main thread, so this closeable must be closed on
            // the main thread.
            Closeable closeable = new Closeable() {
                @Override
                public final void close() {
                    closableRegistry2.closeAll();
                }
            };
            LinkedHashSet linkedHashSet = viewModel.b;
            // With a null set the closeable is not added, and the registry is not attached to this
            // view model.
            if (linkedHashSet != null) {
                // Adds under the set's own lock so concurrent additions do not interleave.
                synchronized (linkedHashSet) {
                    viewModel.b.add(closeable);
                }
            }
            return viewModel;
        }
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
