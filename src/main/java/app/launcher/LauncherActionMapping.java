/*
 * The table is filled once, when the class loads, and sized to the current count of
 * NavigationTarget values.
 */
package app.launcher;

import app.auth.NavigationTarget;

// Maps NavigationTarget ordinals to switch case numbers.
public abstract class LauncherActionMapping {
    public static final int[] $SwitchMap$launchevent$LaunchEvent;

    static {
        int[] ordinals = new int[NavigationTarget.values().length];
        // Each lookup is guarded: a constant missing at run time throws NoSuchFieldError, which is
        // swallowed and leaves that slot 0, as for any unlisted target.
        try {
            ordinals[NavigationTarget.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationTarget.Login.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationTarget.DIALOG_NEW_VERSION_RELEASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$launchevent$LaunchEvent = ordinals;
    }
}
