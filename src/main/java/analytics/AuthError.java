package analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Application Auth errors to be used when tracking errors
 * @property rawValue Raw Error String Value
 *
 */
public enum AuthError {

    /**
     * The accessor in this enum is spelled getRawValue, not getRawVale as in the other analytics
     * enums.
     */
    AutoLoginFailed("Auto Login Failed"),
    AppleSignInFailed("Apple Sign in Failed"),
    AppleLoginFailed("Apple Login Failed"),
    GoogleSignInFailed("Google Sign in Failed"),
    GoogleLoginFailed("Google Login Failed"),
    KeychainError("Keychain Error"),
    GIDSignInError("GID Sign in Error"),
    InvalidRequest("Invalid Request"),
    InvalidResponse("Invalid Response"),

    ;


    @NotNull private final String rawValue;


    AuthError(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return rawValue;
    }
}
