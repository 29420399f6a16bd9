/*
 * SegmentReader configured entirely from one StreamMetadata and the given position range.
 */
package app.ads3;

public final class SegmentedReader
        extends SegmentReader {
    public SegmentedReader(StreamMetadata segmentInfo, int flags, long firstPosition, long lastPosition) {
        // With maxFrameSize 100 and minFrameSize 50, the size argument is (100+50)/2+1 = 76. With
        // no positive max it is (type if it equals multiplier and is positive, else 4096) ×
        // channelCount × bitsPerSample / 8 + 64. The last argument is at least 6.
        super(new app.layout.ValueHolder(segmentInfo), new FrameSearcher(segmentInfo, flags), segmentInfo.getDurationUs(), segmentInfo.totalSamples, firstPosition, lastPosition, segmentInfo.maxFrameSize > 0 ? ((long) segmentInfo.maxFrameSize + segmentInfo.minFrameSize) / 2L + 1L : (long) (segmentInfo.type == segmentInfo.multiplier && segmentInfo.type > 0 ? segmentInfo.type : 4096) * segmentInfo.channelCount * (long) segmentInfo.bitsPerSample / 8L + 64L, Math.max(6, segmentInfo.minFrameSize));
    }
}
