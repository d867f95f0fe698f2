/*
 * Holds exactly two constants, each tied to a display string that getRawValue returns.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum StartupScreen {

    LaunchScreen("Launch Screen"),
    LoginScreen("Login Screen"),

    ;

    @NotNull
    private final String rawValue;

    StartupScreen(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return rawValue;
    }
}
