package behavior.provider;

import android.os.Build;

/** The Android SDK level the app runs on, read once. */
final class ParcelHelper {
    static final Integer sdkInt = Build.VERSION.SDK_INT;

    private ParcelHelper() {
    }
}
