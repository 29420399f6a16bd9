/*
 * Seek index over a list of media chunks kept in parallel arrays: sizes, byte offsets, start times
 * and durations. Its length comes from the sizes array. Total duration is fixed at construction
 * and reported as the position, and seek maps a time to the surrounding chunk start points.
 */
package app.ads3;

import java.util.Arrays;

import text.StringUtil;

public final class ChunkIndex2 implements Reader2 {
    public final long durationUs;
    public final long[] durationsUs;
    public final int length;
    public final long offsets[];
    public final int sizes[];
    public final long timesUs[];

    public ChunkIndex2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // Total duration is the last chunk's start plus its duration. With times [0, 2000000] and
        // durations [2000000, 1500000], that is 3500000 µs. With no chunks it is 0.
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int i = length - 1;
            this.durationUs = durationsUs[i] + timesUs[i];
        } else {
            this.durationUs = 0;
        }
    }

    @Override
    public final long getPosition() {
        return this.durationUs;
    }

    @Override
    public final boolean hasMore() {
        // Always reports true; this value does not depend on the chunk data.
        return true;
    }

    // Returns the chunk at or before timeUs, paired with the following chunk when there is one.
    @Override
    public final TypePair seek(long timeUs) {
        // Example with times [0, 1000, 2000]: 1500 floors to index 1, and since 1000 < 1500 the
        // result pairs (1000, offsets[1]) with (2000, offsets[2]). A time of exactly 1000, or any
        // index on the last chunk, yields the same position twice.
        int index = DisplayUtil.binarySearchFloor(this.timesUs, timeUs, true);
        long chunkTimeUs = this.timesUs[index];
        long[] offsets = this.offsets;
        TimedPosition timedPosition = new TimedPosition(chunkTimeUs, offsets[index]);
        if (chunkTimeUs >= timeUs || index == this.length - 1) {
            return new TypePair(timedPosition, timedPosition);
        }
        int i = index + 1;
        return new TypePair(timedPosition, new TimedPosition(this.timesUs[i], offsets[i]));
    }

    @Override
    public final String toString() {
        // Builds the debug text from all four arrays; the label for the start times reads timeUs.
        int i = this.length;
        String sizesText = Arrays.toString(this.sizes);
        String offsetsText = Arrays.toString(this.offsets);
        String timesText = Arrays.toString(this.timesUs);
        String durationsText = Arrays.toString(this.durationsUs);
        StringBuilder sb = new StringBuilder();
        sb.append("ChunkIndex(length=");
        sb.append(i);
        sb.append(", sizes=");
        sb.append(sizesText);
        sb.append(", offsets=");
        sb.append(offsetsText);
        sb.append(", timeUs=");
        sb.append(timesText);
        sb.append(", durationsUs=");
        return StringUtil.appendAndBuild(sb, durationsText, ")");
    }
}
