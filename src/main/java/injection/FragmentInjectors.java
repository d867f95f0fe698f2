package injection;

/**
 * All the fragment injector entry points the Hilt fragment base casts its component to; the
 * fragment component implements this one interface.
 */
public interface FragmentInjectors extends
        app.contentdetails.ContentDetailsEntryPoint,
        course.CourseDetailsEntryPoint,
        tabs.TabByPositionEntryPoint,
        hack.TabHackEntryPoint,
        home.TabHomeEntryPoint,
        clip.ClipEntryPoint,
        recommendations.RecommendationsEntryPoint,
        paging.HiddenTagDetailsEntryPoint,
        flow.ClipFragmentHostEntryPoint,
        instructor.InstructorDetailEntryPoint,
        mytab.ContentListEntryPoint,
        mytab.TabMyEntryPoint,
        programs.ProgramsEntryPoint,
        programs.TabProgramsEntryPoint,
        search.SearchEntryPoint,
        search.SearchResultEntryPoint,
        search.SearchTabsEntryPoint,
        notification.NotificationEntryPoint,
        onboarding.OnboardGoalEntryPoint,
        onboarding.PhoneNumberEntryPoint,
        onboarding.PositionEntryPoint,
        onboarding.RoleEntryPoint,
        onboarding.UsernameEntryPoint,
        onboarding.OnboardEntryPoint,
        interests.OnboardInterestsEntryPoint {
}
