package analytics;

public abstract class AnalyticsHolder {

    /**
     * A single shared tracker, created once when this class is initialised.
     */
    public static final AnalyticsTracker tracker = new AnalyticsTracker();
}
