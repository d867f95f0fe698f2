/*
 * Holds one process-wide, volatile analytics instance and a shared static lock object.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {

    public static final Object lock = new Object();

    public static volatile FirebaseAnalytics analytics;
}
