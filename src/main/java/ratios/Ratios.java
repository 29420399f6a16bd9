package ratios;

import android.content.res.Resources;

/** The scale from animation units to pixels. */
public final class Ratios {
    private Ratios() {
    }

    /** The screen density: pixels per density-independent pixel. */
    public static float defaultRatio() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
