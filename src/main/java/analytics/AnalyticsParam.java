/*
 * Enumerates the parameter keys attached to analytics events, each constant holding the key string
 * that is sent; getRawVale returns that string, not the constant name.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsParam {

    Source("Source"),

    AccountType("Account Type"),
    OnboardingStep("Onboarding Step"),

    ThumbnailType("Thumbnail Type"),
    SectionTitle("Section Title"),
    TagId("Tag Id"),
    Tag("Tag"),
    CreatorType("Creator Type"),
    ContentCreatorId("Content Creator Id"),
    ContentCreator("Content Creator"),
    ContentLength("Content Length"),
    ContentType("Content Type"),

    DidFullScreen("Did Fullscreen"),

    PercentageWatched("Percentage Watched"),
    PlaybackTime("Playback Time"),

    Rating("Rating"),

    RecommendationId("Recommendation Id"),
    RecommendationTitle("Recommendation Title"),

    Enabled("Enabled"),

    // 申し込み関連
    SubscriptionPlanType("Subscription Plan Type"),
    SubscriptionUserType("Subscription User Type"),
    ContentTitle("Content Title"),

    ErrorType("Error Type"),
    ErrorName("Error Name"),

    // アラート
    AlertPopupName("Popup Name"),
    /**
     * The sent keys are "Popup Name" and "Button Name", shorter than the constant names
     * AlertPopupName and AlertPopupButtonName.
     */
    AlertPopupButtonName("Button Name"),

    ExperimentName("Experiment Name"),
    ExperimentValue("Experiment Value"),
    /**
     * As the last constant, ExperimentContext carries no trailing comma; the separate semicolon
     * below ends the list.
     */
    ExperimentContext("Experiment Context")

    ;

    @NotNull
    private final String rawVale;

    AnalyticsParam(String rawVale) {
        this.rawVale = rawVale;
    }

    @NotNull
    public final String getRawVale() {
        return rawVale;
    }
}
