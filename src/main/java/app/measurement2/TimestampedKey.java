/*
 * Pairs a key with the elapsed-realtime moment, counted since boot, at which it was created.
 */
package app.measurement2;

import android.os.SystemClock;

public final class TimestampedKey {
    public final String key;
    public long startTime;

    public TimestampedKey(ComponentProvider context, String key) {
        this.key = key;
        context.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
