package app.ads3;

/** Runnables of the media period. */
public final class Runnables {
    private Runnables() {
    }

    /** Kind 2: a ProgressiveMediaPeriod whose seek map is known is prepared and says so once. */
    public static final class UpdateRunnable implements Runnable {
        public final int kind;
        public final Object target;

        public UpdateRunnable(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void run() {
            ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;
            if (period.released || period.prepared || period.seekMap == null) {
                return;
            }
            period.prepared = true;
            EventListener4 callback = period.callback;
            if (callback != null) {
                callback.onMessage(period);
            }
        }
    }
}
