package app.ads3;

import java.util.Objects;

/**
 * One period of a Timeline: its ids, the window it belongs to and its duration in microseconds
 * (-9223372036854775807 when unknown). Timeline.getPeriod writes into a holder the caller passes
 * and reuses.
 */
public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    /** The period's ad groups; the media played here carry none. */
    public final java.util.List<AdSegmentInfo> periods = new java.util.ArrayList<>();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PeriodInfo other = (PeriodInfo) obj;
        return Objects.equals(id, other.id) && Objects.equals(uid, other.uid)
                && windowIndex == other.windowIndex && durationUs == other.durationUs;
    }

    @Override
    public final int hashCode() {
        int result = ((Objects.hashCode(id) + 217) * 31 + Objects.hashCode(uid)) * 31 + windowIndex;
        return result * 31 + (int) (durationUs ^ (durationUs >>> 32));
    }
}
