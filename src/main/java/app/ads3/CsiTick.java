package app.ads3;

import android.os.SystemClock;

/** A time mark that ticks of a CsiTicker are measured from. */
public final class CsiTick {
    public final long timeMs;

    public CsiTick(long timeMs) {
        this.timeMs = timeMs;
    }

    public static CsiTick now() {
        return new CsiTick(SystemClock.elapsedRealtime());
    }
}
