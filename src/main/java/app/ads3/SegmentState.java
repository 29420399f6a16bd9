package app.ads3;

/**
 * One binary search for a timestamp: the bounds found so far, in time and in bytes, and the byte
 * position to probe next. upperTimeUs is the time at lowerBound and lowerTimeUs the time at
 * upperBound.
 */
public final class SegmentState {
    public final long timeUs;
    public final long index;
    public final long totalLength;
    public long upperTimeUs;
    public long lowerTimeUs;
    public long lowerBound;
    public long upperBound;
    public long nextPosition;

    public SegmentState(long timeUs, long index, long endTime, long lowerBound, long upperBound, long totalLength) {
        this.timeUs = timeUs;
        this.index = index;
        this.upperTimeUs = 0L;
        this.lowerTimeUs = endTime;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.totalLength = totalLength;
        this.nextPosition = computeNext(index, 0L, endTime, lowerBound, upperBound, totalLength);
    }

    /** The byte position to probe next, interpolated between the bounds. */
    public static long computeNext(long target, long startTime, long endTime, long lowerBound, long upperBound, long totalLength) {
        return BackoffCalculator.calculateDelay(target, startTime, endTime, lowerBound, upperBound, totalLength);
    }
}
