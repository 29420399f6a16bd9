/*
 * Clock that adds real elapsed time, scaled by a speed factor, to an accumulated base while
 * running. Changing the speed first folds the time so far into the base.
 */
package app.ads3;

import android.os.SystemClock;

public final class StandaloneClock implements Channel {
    public long accumulatedMs;
    public boolean running;
    public ScaleFactor speed = ScaleFactor.DEFAULT_SCALE;
    public long startRealtime;

    @Override
    public final long timestampMillis() {
        long multiplier;
        long j = this.accumulatedMs;
        if (this.running) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startRealtime;
            ScaleFactor speed2 = this.speed;
            // At scale 1, elapsed time is multiplied by 1000: running from 5000 to 5200 with a
            // base of 0 gives 200000. The value -9223372036854775807 is kept as is instead of
            // being scaled.
            if (speed2.scale == 1.0f) {
                int sdkLevel = DisplayUtil.SDK_INT;
                multiplier = -9223372036854775807L;
                if (elapsedRealtime != -9223372036854775807L) {
                    multiplier = 1000 * elapsedRealtime;
                }
            } else {
                multiplier = speed2.scaleMilli * elapsedRealtime;
            }
            j += multiplier;
        }
        return j;
    }

    public final void setAccumulatedTime(long j) {
        this.accumulatedMs = j;
        if (this.running) {
            this.startRealtime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final ScaleFactor transform(ScaleFactor scaleFactor) {
        // Folding first keeps the time already elapsed at the old speed before the new factor
        // applies.
        if (this.running) {
            setAccumulatedTime(timestampMillis());
        }
        this.speed = scaleFactor;
        return scaleFactor;
    }

    @Override
    public final ScaleFactor current() {
        throw null;
    }
}
