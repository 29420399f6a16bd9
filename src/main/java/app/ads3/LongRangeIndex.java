/*
 * Maps a position to a pair of TimedPositions taken from two parallel arrays: ends is searched and
 * starts supplies the matching values. When the first end is above zero, the constructor prepends
 * a 0/0 entry, so a search below the first real entry still lands on an index. With no entries at
 * all, seek returns a pair of ZERO and hasMore reports false. getPosition returns the mark given
 * at construction.
 */
package app.ads3;

public final class LongRangeIndex implements Reader2 {
    public final boolean linear;
    public final long[] starts;
    public final long[] ends;
    public final long mark;

    public LongRangeIndex(long mark, long[] starts, long[] ends) {
        // Each start needs exactly one end, because seek reads both arrays at the same index.
        Preconditions.checkArgument(starts.length == ends.length);
        int length = ends.length;
        boolean hasEntries = false;
        if (length > 0) {
            hasEntries = true;
        }
        this.linear = hasEntries;
        // Padding example: ends {10, 20} and starts {100, 200} become {0, 10, 20} and {0, 100,
        // 200}. Index 0 of the new arrays stays 0 by default.
        if (hasEntries && ends[0] > 0) {
            int size = length + 1;
            long[] paddedStarts = new long[size];
            this.starts = paddedStarts;
            this.ends = new long[size];
            System.arraycopy(starts, 0, paddedStarts, 1, length);
            System.arraycopy(ends, 0, this.ends, 1, length);
        } else {
            this.starts = starts;
            this.ends = ends;
        }
        this.mark = mark;
    }

    @Override // app.ads3.Reader2
    public TypePair seek(long position) {
        if (!this.linear) {
            TimedPosition timedPosition = TimedPosition.ZERO;
            return new TypePair(timedPosition, timedPosition);
        }
        long[] endArray = this.ends;
        int index = DisplayUtil.binarySearchFloor(endArray, position, true);
        long end = endArray[index];
        long[] startArray = this.starts;
        TimedPosition current = new TimedPosition(end, startArray[index]);
        // An exact hit, or the last entry, returns the same point twice. Otherwise the result
        // pairs the found entry with the next one. For example, if the search yields index 1 for
        // position 15 in the padded arrays above, the result is (10, 100) and (20, 200).
        if (end != position && index != endArray.length - 1) {
            int next = index + 1;
            return new TypePair(current, new TimedPosition(endArray[next], startArray[next]));
        }
        return new TypePair(current, current);
    }

    @Override // app.ads3.Reader2
    public boolean hasMore() {
        return this.linear;
    }

    @Override // app.ads3.Reader2
    public long getPosition() {
        return this.mark;
    }
}
