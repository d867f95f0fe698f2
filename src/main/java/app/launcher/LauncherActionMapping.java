package app.launcher;

import launchevent.LaunchEvent;

// Maps LaunchEvent ordinals to switch case numbers.
public abstract class LauncherActionMapping {
    public static final int[] $SwitchMap$launchevent$LaunchEvent;

    static {
        // Sized from the runtime enum, and each slot is guarded, so a constant absent at runtime
        // leaves 0, the switch default.
        int[] ordinals = new int[LaunchEvent.values().length];
        try {
            ordinals[LaunchEvent.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchEvent.Login.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchEvent.DIALOG_NEW_VERSION_RELEASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$launchevent$LaunchEvent = ordinals;
    }
}
