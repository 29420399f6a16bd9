package app.ads3;

import android.os.SystemClock;

/** Records ticks of a CsiTicker against a mark; a null ticker or mark records nothing. */
public final class MetricsEvents {
    private MetricsEvents() {
    }

    public static void logEvent(CsiTicker ticker, CsiTick since, String... names) {
        if (ticker == null || since == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - since.timeMs;
        for (String name : names) {
            ticker.tick(name, elapsed);
        }
    }
}
