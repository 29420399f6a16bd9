package app.ads3;

/**
 * One window of a Timeline: the range of its periods. Timeline.getWindow writes into a holder the
 * caller passes and reuses.
 */
public final class WindowInfo {
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WindowInfo other = (WindowInfo) obj;
        return firstPeriodIndex == other.firstPeriodIndex && lastPeriodIndex == other.lastPeriodIndex;
    }

    @Override
    public final int hashCode() {
        return (firstPeriodIndex + 217) * 31 + lastPeriodIndex;
    }
}
