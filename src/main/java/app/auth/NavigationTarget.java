package app.auth;

/**
 * Renaming a constant changes its name() and valueOf() strings; ordinal follows declaration order.
 */
public enum NavigationTarget {
    None,

    Login,

    /** Show a dialog indicating a new version is available. */
    DIALOG_NEW_VERSION_RELEASED
}
