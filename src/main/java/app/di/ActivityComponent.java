package app.di;

import actions.Converter2;
import actions.FragmentAction2;
import actions.FragmentAction3;
import byposition.ContentsByPositionCallbacks;
import calls.OriginalCall;
import components.GeneratedComponent;
import contentdetails.TabCallbacks;
import coroutines.ContentCodeCoroutine;
import course.ContentCodeLoader;
import course.CourseCallbacks;
import fragments.FragmentAction;
import hack.HackCallbacks;
import home.HomeCallbacks;
import instructor.InstructorCallbacks;
import interests.OnboardInterestsCallbacks;
import notifications.NotificationCallbacks;
import onboarding.Callback4;
import onboarding.ContentDetailItem2;
import onboarding.Converter3;
import onboarding.DialogState3;
import onboarding.ThumbnailClickListener2;
import onboarding.ViewModelExceptionHandler;
import popup.Callback3;
import popup.PopupActions;
import popup.PopupListener;
import popup.PopupState;
import programs.ProgramsCallbacks;
import query.AnalyticsTracker;
import query.SearchCallbacks;
import selector.ContentSelection5;
import selector.ContentSelection6;
import viewmodel.ThumbnailClickListener3;

/**
 * One instance stands for all the listed callback and entry-point interfaces. Its only state is
 * the two parent components, so anything it provides has to be reachable from appComponent or
 * viewModelComponent.
 */
public final class ActivityComponent implements TabCallbacks, ContentCodeLoader, CourseCallbacks, ContentsByPositionCallbacks, HackCallbacks, HomeCallbacks, FragmentAction, InstructorCallbacks, ProgramsCallbacks, ContentCodeCoroutine, OriginalCall, SearchCallbacks, AnalyticsTracker, ContentSelection5, ContentSelection6, Converter2, FragmentAction2, FragmentAction3, NotificationCallbacks, ThumbnailClickListener2, ContentDetailItem2, DialogState3, Converter3, ViewModelExceptionHandler, Callback4, OnboardInterestsCallbacks, Callback3, PopupListener, PopupActions, PopupState, ThumbnailClickListener3, GeneratedComponent {

    public final AppComponent appComponent;

    public final ViewModelComponent viewModelComponent;

    /**
     * Neither argument is null-checked, so a null parent fails only when something reads it.
     */
    public ActivityComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
