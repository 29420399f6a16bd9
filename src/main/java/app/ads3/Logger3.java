package app.ads3;

/** Holds the throttle that spaces a tracked view's visibility reports. */
public final class Logger3 {
    private Logger3() {
    }

    /** Whether this SDK's version (AdConstants.version) is at least the given one. */
    public static boolean isEnabled(int minVersion) {
        return AdConstants.version >= minVersion;
    }

    /** The least time between two reports; guarded by lock. */
    public static final class Throttle {
        public final Object lock = new Object();
        public long intervalMs;
        public long lastReportMs;
    }
}
