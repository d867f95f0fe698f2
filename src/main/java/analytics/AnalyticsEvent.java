/*
 * Enumerates the analytics events the app reports, each constant paired with the display string
 * that is sent as the event name. Callers pick a constant and read getRawVale to get that string,
 * so the Java constant name itself is not what gets reported. The constants are grouped by area:
 * app lifecycle, login and onboarding, browsing and playback, reviews, notifications, chat,
 * sessions, subscription popups and alert popups.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEvent {

    AppOpened("App Opened"),
    AppClosed("App Closed"),

    AutoLoggedIn("Auto Logged In"),

    LoggedIn("Logged In"),
    LoggedOut("Logged Out"),
    ErrorEncountered("Error Encountered"),


    LoginPageViewed("Login Page Viewed"),
    InitiateLogin("Initiate Login"),

    AccountCreated("Account Created"),
    PhoneVerified("Phone Verified"),
    OnboardingStepCompleted("Onboarding Step Completed"),
    OnboardingSkipped("Onboarding Skipped"),
    RequestVerificationCode("Request Verification Code"),
    VerifyVerificationCode("Verify Verification Code"),

    OnboardingCompleted("Onboarding Completed"),

    VideoClicked("Video Clicked"),
    TagClicked("Tag Clicked"),
    CreatorClicked("Creator Clicked"),

    ContentDetailPageViewed("Content Detail Page Viewed"),
    VideoStarted("Video Started"),
    VideoPlaying("Video Playing"),
    VideoEnded("Video Ended"),
    ContentShare("Content Share"),

    AddVideoReaction("Add Video Reaction"),
    StartedWatchedFullTips("Started Watched Full Tips"),
    AddedComment("Added Comment"),

    SkippedReview("Skipped Review"),
    AddedReview("Added Review"),

    VideoReleaseReminder("Video Release Reminder"),
    NotificationsEnabled("Notifications Enabled"),

    ChatClicked("Chat Clicked"),
    ChatCreated("Chat Created"),
    EmailClicked("Email Clicked"),
    ChatPopUpDataReceived("Chat PopUp Data Received"),
    ChatEnded("Chat Ended"),
    ChatOpenStoredPushNotification("Chat Open Stored Push Notification"),
    ChatUrlLinkClicked("Chat Url Link Clicked"),

    /**
     * The two session markers use a bracketed prefix and upper case, unlike the title-case strings
     * elsewhere, so anything matching event names must use these exact strings.
     */
    SessionStarted("[OFN] SESSION START"),
    SessionEnded("[OFN] SESSION END"),


    // 申し込み関連
    SubscriptionPopupViewed("Subscription Popup Viewed"),
    SubscriptionPopupClosed("Subscription Popup Closed"),
    /**
     * These two strings spell "pop up" in lower case, unlike "Popup" in the neighbouring
     * constants; changing either spelling changes what is reported.
     */
    SubscriptionOrderPopupViewed("Subscription Order pop up viewed"),
    SubscriptionOrderPopupClosed("Subscription Order pop up closed"),
    CouponPopupViewed("Coupon Popup Viewed"),
    SubscriptionOrderFailed("Subscription Order Failed"),

    InAppReviewRated("In App Review Rated"),


    // アラート
    AlertPopUpViewed("Alert Popup Viewed"),
    AlertPopUpClicked("Alert Popup Clicked"),

    /**
     * The semicolon on its own line closes the constant list so fields and the constructor can
     * follow, and new constants can be added above it without editing it.
     */
    ;

    @NotNull

    private final String rawVale;

    /**
     * Runs once per constant when the enum class initializes, storing the string written in that
     * constant's declaration.
     */
    AnalyticsEvent(String rawVale) {
        this.rawVale = rawVale;
    }

    @NotNull
    public final String getRawVale() {
        return rawVale;
    }
}
