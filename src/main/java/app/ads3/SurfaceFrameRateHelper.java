package app.ads3;

import android.view.Surface;

public final class SurfaceFrameRateHelper {
    /**
     * @param surface  The surface whose frame rate is being set.
     * @param frameRate The frame rate in frames per second.
     */
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        // A rate of 0 gets default compatibility, and any other rate is marked fixed-source.
        boolean fixedSourceHint = frameRate == 0f;
        int frameRateCompatibility =
                fixedSourceHint
                        ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                        : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        // An IllegalStateException is logged as a warning and not thrown, so callers continue
        // without the frame rate hint.
        try {
            surface.setFrameRate(frameRate, frameRateCompatibility);
        } catch (IllegalStateException e) {
            Logs.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
