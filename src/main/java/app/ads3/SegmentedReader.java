package app.ads3;

public final class SegmentedReader
        extends SegmentReader {
    public SegmentedReader(SegmentInfo segmentInfo, int flags, long firstPosition, long lastPosition) {
        super(new app.layout.ValueHolder(segmentInfo), new FrameSearcher(segmentInfo, flags), segmentInfo.getDurationUs(), segmentInfo.startOffset, firstPosition, lastPosition, segmentInfo.count > 0 ? ((long) segmentInfo.count + segmentInfo.indexOffset) / 2L + 1L : (long) (segmentInfo.firstSize == segmentInfo.lastSize && segmentInfo.firstSize > 0 ? segmentInfo.firstSize : 4096) * segmentInfo.bitrate * (long) segmentInfo.unitSize / 8L + 64L, Math.max(6, segmentInfo.indexOffset));
    }
}
