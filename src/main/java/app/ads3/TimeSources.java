package app.ads3;

/** The time sources of the ad component registry; SYSTEM reads the system clock. */
public final class TimeSources {
    public static final TimeSource SYSTEM = new TimeSource() {
        @Override
        public long getTimeMicros() {
            return System.currentTimeMillis() * 1000L;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public long toDuration(long value) {
            return value;
        }
    };

    private TimeSources() {}
}
