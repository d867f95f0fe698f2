package analytics;

public abstract class AnalyticsHolder {

    /**
     * The app's one shared tracker.
     */
    public static final AnalyticsTracker tracker = AnalyticsTracker.Companion.getShared();
}
