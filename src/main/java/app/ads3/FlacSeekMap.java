package app.ads3;

/**
 * Seeks a FLAC stream through its seek table: the table's points are sample numbers and byte
 * offsets from the first frame, which starts at firstFrameOffset.
 */
public final class FlacSeekMap implements Reader2 {
    public final StreamMetadata metadata;
    public final long firstFrameOffset;

    public FlacSeekMap(StreamMetadata metadata, long firstFrameOffset) {
        this.metadata = metadata;
        this.firstFrameOffset = firstFrameOffset;
    }

    @Override
    public final TypePair seek(long timeUs) {
        SeekTable table = metadata.seekTable;
        long[] sampleNumbers = table.timeUs;
        long[] offsets = table.offsets;
        long target = DisplayUtil.clamp(metadata.sampleRate * timeUs / 1000000L, 0L, metadata.totalSamples - 1);
        // The last point at or before the target sample, or -1 when every point lies after it.
        int index = -1;
        for (int i = 0; i < sampleNumbers.length && sampleNumbers[i] <= target; i++) {
            index = i;
        }
        TimedPosition point = index == -1 ? pointAt(0L, 0L) : pointAt(sampleNumbers[index], offsets[index]);
        if (point.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new TypePair(point, point);
        }
        return new TypePair(point, pointAt(sampleNumbers[index + 1], offsets[index + 1]));
    }

    private TimedPosition pointAt(long sampleNumber, long offset) {
        return new TimedPosition(sampleNumber * 1000000L / metadata.sampleRate, firstFrameOffset + offset);
    }

    @Override
    public final long getPosition() {
        return metadata.getDurationUs();
    }

    @Override
    public final boolean hasMore() {
        return true;
    }
}
