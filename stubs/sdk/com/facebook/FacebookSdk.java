// Stand-in for the Facebook SDK's start-up flags (app events can't be sent from here).
package com.facebook;

public final class FacebookSdk {
    private static boolean autoInitEnabled;
    private static boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized && autoInitEnabled;
    }
}
