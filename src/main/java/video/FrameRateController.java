/*
 * Tracks a video's frame rate and reports it to the output Surface on API 30 and above. The
 * constructor picks a display listener from DisplayManager, or from WindowManager when that fails,
 * and sets the unset defaults. updateFrameRate takes a rate from FrameRateEstimator when it is
 * synced, or fallbackFrameRate otherwise, and adopts it only when it differs enough from
 * frameRate. applyFrameRate then sends frameRate times playbackSpeed to the surface, and
 * clearSurfaceFrameRate resets the surface rate to 0. All three return early without a surface or
 * below API 30.
 */
package video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

import util.Util;

public final class FrameRateController {

    /**
     * applyFrameRate sends a nonzero rate only while this is true.
     */
    public boolean started;
    /**
     * Rate adopted by updateFrameRate; -1 means no rate, and it starts at 0 because the
     * constructor leaves it unset.
     */
    public float frameRate;
    public long lastReleaseTimeNanos;
    public final DisplayListener displayListener;
    public /* nullable */ Surface surface;

    public float fallbackFrameRate;
    /**
     * Multiplies frameRate in applyFrameRate; the constructor sets it to 1.
     */
    public float playbackSpeed;
    public long releaseFrequencyNs;
    /**
     * Last rate sent to the surface; compared against to skip repeated calls.
     */
    public float appliedFrameRate;
    public long frameTimeNs;
    public long releaseTimeNs;
    public long lastAdjustedFrameTimeNs;
    public long lastAdjustedReleaseTimeNs;
    public final FrameRateEstimator frameRateEstimator;
    // Integer.MIN_VALUE disables frame-rate changes on the surface.
    public int changeMode;
    public long offsetToReleaseTimeNs;
    public final DefaultFrameRateSource defaultFrameRateSource;

    public FrameRateController(Context context) {
        DisplayListener listener = null;
        if (context != null) {
            context = context.getApplicationContext();
            DisplayManager displayManager;
            // DisplayManager needs API 17; if it is unavailable, WindowManager is tried next.
            if (Util.SDK_INT >= 17
                    && (displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)) != null) {
                listener = new DisplayManagerListener(displayManager);
            }
            if (listener == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    listener = new WindowManagerListener(windowManager);
                }
            }
        }
        displayListener = listener;
        // DISPLAY only when a listener was found; otherwise null.
        defaultFrameRateSource =
                displayListener != null
                        ? DefaultFrameRateSource.DISPLAY
                        : null;

        frameRateEstimator = new FrameRateEstimator();
        // Unset times.
        releaseFrequencyNs = -9223372036854775807L;
        releaseTimeNs = -9223372036854775807L;
        // -1 throughout the class means no rate is known.
        fallbackFrameRate = -1f;
        playbackSpeed = 1f;
        changeMode = Surface.CHANGE_FRAME_RATE_ONLY_IF_SEAMLESS;
    }

    public final void clearSurfaceFrameRate() {
        if (Util.SDK_INT < 30 || surface == null || changeMode == Integer.MIN_VALUE) {
            return;
        }
        // Calls the surface only when a nonzero rate was applied, so repeated clears do nothing.
        if (appliedFrameRate != 0) {
            appliedFrameRate = 0f;
            SurfaceApi.setFrameRate(surface, /* frameRate= */ 0f);
        }
    }

    public final void updateFrameRate() {
        if (Util.SDK_INT < 30 || surface == null) {
            return;
        }

        float capturedFrameRate;
        if (frameRateEstimator.isSynced()) {
            if (frameRateEstimator.isSynced()) {
                FrameRateMatcher matcher = frameRateEstimator.matcher;
                long matchingFrameCount = matcher.matchingFrameCount;
                // Rate from the mean matched frame duration: 1,000,000,000 ns over 30 frames
                // averages 33,333,333 ns after integer division, and 1e9 / 33,333,333 ≈ 30.0 fps.
                capturedFrameRate = (float) (1E09 / (matchingFrameCount != 0L
                        ? matcher.matchingFrameDurationSumNs / matchingFrameCount
                        : 0L));
            } else {
                capturedFrameRate = -1f;
            }
        } else {
            capturedFrameRate = fallbackFrameRate;
        }
        if (capturedFrameRate == frameRate) {
            // We're already using this frame-rate.
            return;
        }

        // Decide whether to use the detected frame-rate, or to revert back to the fallback.

        boolean shouldUpdate = true;
        // With both rates known, the change must reach a threshold: 0.02 fps once matched frames
        // span at least 5,000,000,000 ns (5 s), otherwise 1 fps. For example, 29.97 to 30.0 is a
        // 0.03 change, which is adopted only after 5 s of matched frames.
        if (capturedFrameRate != -1f && frameRate != -1f) {
            boolean minEstimatedFrameRateShouldBeReportedToDisplay =
                    frameRateEstimator.isSynced()
                            && (frameRateEstimator.isSynced()
                                    ? frameRateEstimator.matcher.matchingFrameDurationSumNs
                                    : -9223372036854775807L) >= 5000000000L;
            float minFrameRateShouldBeReported = minEstimatedFrameRateShouldBeReportedToDisplay
                    ? 0.02f
                    : 1.0f;
            float frameRateDiscrepancy = Math.abs(capturedFrameRate - frameRate);
            shouldUpdate = frameRateDiscrepancy >= minFrameRateShouldBeReported;
        } else if (capturedFrameRate == -1f) {
            // Without a captured frame-rate, only clear the reported one after enough frames without sync.
            shouldUpdate = frameRateEstimator.framesWithoutSyncCount >= 30;
        }

        // Still true when frameRate was -1 and a rate is now captured, so that change is adopted
        // with no threshold.
        if (shouldUpdate) {
            frameRate = capturedFrameRate;
            // false lets applyFrameRate skip the surface call when the effective rate has not
            // changed.
            applyFrameRate(/* clearValue= */ false);
        }
    }

    public final void applyFrameRate(boolean clearValue) {
        if (Util.SDK_INT < 30 || surface == null || changeMode == Integer.MIN_VALUE) {
            return;
        }
        float effectiveFrameRate = 0;
        // When not started, or with no rate, the result is 0; otherwise the rate is scaled by
        // speed, so 24 fps at speed 2 gives 48.
        if (started && frameRate != -1f) {
            effectiveFrameRate = frameRate * playbackSpeed;
        }

        // clearValue forces the call even when the rate matches appliedFrameRate.
        if (!clearValue && appliedFrameRate == effectiveFrameRate) {
            // The value has not changed, no action is required.
            return;
        }
        appliedFrameRate = effectiveFrameRate;

        SurfaceApi.setFrameRate(surface, appliedFrameRate);
    }

}
