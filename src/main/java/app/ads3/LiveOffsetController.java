/*
 * Tracks a live offset target. updateTargetOffset derives it from currentOffset, an optional
 * override and optional min and max bounds. advanceLiveOffset steps it forward by a fixed
 * increment, capped at maxOffset. The value -9223372036854775807 marks a field as unset
 * throughout. Any change of target clears the timing fields.
 */
package app.ads3;

public final class LiveOffsetController {
    public float maxSpeed;
    public float minSpeed;
    public long currentOffset;
    public final long offsetIncrement;
    public long lastTargetCandidate;
    public long lastSpeedUpdate;
    public long lastUpdateTimeMs;
    public long previousTargetOffset;
    public long liveOffset;
    public long minOffset;
    public long maxOffset;
    public long overrideOffset;
    public float speed;
    public final long targetOffset;

    public LiveOffsetController(long targetOffsetMs, long minPossibleOffsetMs) {
        this.targetOffset = targetOffsetMs;
        this.offsetIncrement = minPossibleOffsetMs;
        // All offsets and times start unset; speed starts at 1.0, with bounds of 0.97 and 1.03.
        this.currentOffset = -9223372036854775807L;
        this.overrideOffset = -9223372036854775807L;
        this.minOffset = -9223372036854775807L;
        this.maxOffset = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1.0f;
        this.lastUpdateTimeMs = -9223372036854775807L;
        this.previousTargetOffset = -9223372036854775807L;
        this.liveOffset = -9223372036854775807L;
        this.lastTargetCandidate = -9223372036854775807L;
        this.lastSpeedUpdate = -9223372036854775807L;
    }

    public final long getLiveOffset() {
        return liveOffset;
    }

    public final void updateTargetOffset() {
        // With currentOffset 5000, no override and minOffset 6000, the target becomes 6000; an
        // unset currentOffset leaves the target unset whatever the override is.
        long targetOffset = this.currentOffset;
        if (targetOffset != -9223372036854775807L) {
            if (this.overrideOffset != -9223372036854775807L) {
                targetOffset = this.overrideOffset;
            }
            if (this.minOffset != -9223372036854775807L && targetOffset < this.minOffset) {
                targetOffset = this.minOffset;
            }
            if (this.maxOffset != -9223372036854775807L && targetOffset > this.maxOffset) {
                targetOffset = this.maxOffset;
            }
        } else {
            targetOffset = -9223372036854775807L;
        }
        // An unchanged target returns early, so the timing fields keep their values.
        if (this.previousTargetOffset == targetOffset) {
            return;
        }
        this.previousTargetOffset = targetOffset;
        this.liveOffset = targetOffset;
        this.lastTargetCandidate = -9223372036854775807L;
        this.lastSpeedUpdate = -9223372036854775807L;
        this.lastUpdateTimeMs = -9223372036854775807L;
    }

    public final void advanceLiveOffset() {
        // There is nothing to advance while no target is set.
        if (this.liveOffset == -9223372036854775807L) {
            return;
        }

        // Example: 3000 plus an increment of 500, with maxOffset 3200, ends at 3200.
        this.liveOffset += this.offsetIncrement;
        if (this.maxOffset != -9223372036854775807L && this.liveOffset > this.maxOffset) {
            this.liveOffset = this.maxOffset;
        }

        this.lastUpdateTimeMs = -9223372036854775807L;
    }
}
