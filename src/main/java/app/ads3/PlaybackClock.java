/*
 * Media clock that adds elapsed real time since the last anchor to a stored position, scaled by
 * the current ScaleFactor, while started. setPositionMs and setParameters re-anchor, so later
 * reads count only the time since the change.
 */
package app.ads3;

import android.os.SystemClock;

public final class PlaybackClock implements MediaClock {
    public ScaleFactor parameters = ScaleFactor.DEFAULT_SCALE;
    public long positionMs;
    public long lastRealtimeMs;
    public boolean started;

    /**
     * The Clock argument is not kept; SystemClock.elapsedRealtime is read directly.
     */
    public PlaybackClock(Clock clock) {
    }

    @Override
    public final void setParameters(ScaleFactor parameters) {
        if (this.started) {
            // Folding the time elapsed so far into positionMs first keeps the old scale applied to
            // that span.
            setPositionMs(getPositionMs());
        }
        this.parameters = parameters;
    }

    @Override
    public final ScaleFactor getParameters() {
        return this.parameters;
    }

    public final void setPositionMs(long j) {
        this.positionMs = j;
        if (this.started) {
            this.lastRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        // A repeated start does not move the anchor.
        if (!this.started) {
            this.lastRealtimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public final long getPositionMs() {
        long j = this.positionMs;
        if (this.started) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.lastRealtimeMs;
            // At scale 1.0 the elapsed milliseconds go through DisplayUtil.toMicros; otherwise
            // they are multiplied by scaleMilli.
            j += this.parameters.scale == 1.0f ? DisplayUtil.toMicros(elapsedRealtime) : elapsedRealtime * this.parameters.scaleMilli;
        }
        return j;
    }
}
