/*
 * Indexes media chunks by start time and offset, reporting their total end time and mapping a time
 * to the offset of its chunk.
 */
package app.ads3;

public final class ChunkIndex implements TimeSource {

    public final long endPosition;

    public final long[] timesUs;
    public final long[] offsets;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        int chunkCount = sizes.length;
        if (chunkCount > 0) {
            int lastChunkIndex = sizes.length - 1;
            // End is the last chunk's start plus its duration; example: times {0, 2000000} and
            // durations {2000000, 1500000} give 3500000.
            endPosition = timesUs[lastChunkIndex] + durationsUs[lastChunkIndex];
        } else {
            endPosition = 0;
        }
    }

    /**
     * The index is complete once built, so it is always ready.
     */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getTimeMicros() {
        return endPosition;
    }

    @Override
    public final long toDuration(long samplePosition) {
        // Finds the chunk index for the time with DisplayUtil.binarySearchFloor and returns that
        // chunk's offset, not a duration.
        int chunkIndex = DisplayUtil.binarySearchFloor(timesUs, samplePosition, true);
        return offsets[chunkIndex];
    }
}
