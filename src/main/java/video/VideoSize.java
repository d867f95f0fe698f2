/*
 * Immutable video dimensions: width, height, rotation not yet applied, and pixel aspect ratio. It
 * provides value equality and a Bundle form for ExoPlayer's Bundleable. DEFAULT is 0×0 with no
 * rotation and a ratio of 1.
 */
package video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import com.google.android.exoplayer2.util.Util;

public final class VideoSize implements Bundleable {
    public static final VideoSize DEFAULT = new VideoSize(0, 0, 0, 1.0f);
    /**
     * Keys come from Util.intToStringMaxRadix of fixed indexes: width 0, height 1, rotation 2,
     * ratio 3.
     */
    public static final String FIELD_HEIGHT = Util.intToStringMaxRadix(1);
    public static final String FIELD_PIXEL_RATIO = Util.intToStringMaxRadix(3);
    public static final String FIELD_UNAPPLIED_ROTATION = Util.intToStringMaxRadix(2);
    public static final String FIELD_WIDTH = Util.intToStringMaxRadix(0);
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int unappliedRotationDegrees;
    public final int width;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        // The ratio is compared with ==, so a NaN ratio matches no other instance, only the same
        // object through the check above.
        return this.width == videoSize.width && this.height == videoSize.height && this.unappliedRotationDegrees == videoSize.unappliedRotationDegrees && this.pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash seeded with 217: 1920×1080, rotation 0, ratio 1.0 gives
        // ((2137×31+1080)×31+0)×31 = 64,701,247, plus 1,065,353,216 (the raw bits of 1.0f), for
        // 1,130,054,463. Larger values wrap around in int.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + ((((((217 + this.width) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31);
    }

    /** The four fields under their keys, as ExoPlayer's Bundleable asks. */
    @Override
    public final Bundle toBundle() {
        // Each field is stored under its FIELD_ key, with int for the three sizes and float for
        // the ratio.
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_WIDTH, width);
        bundle.putInt(FIELD_HEIGHT, height);
        bundle.putInt(FIELD_UNAPPLIED_ROTATION, unappliedRotationDegrees);
        bundle.putFloat(FIELD_PIXEL_RATIO, pixelWidthHeightRatio);
        return bundle;
    }
}
