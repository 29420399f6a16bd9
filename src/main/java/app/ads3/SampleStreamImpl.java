package app.ads3;

/**
 * The stream of one selected track of a ProgressiveMediaPeriod. Its samples stay in the track's
 * queue, which no reader here takes apart, so a read finds nothing (-3) until loading ends (-4 is
 * never given).
 */
public final class SampleStreamImpl implements SampleStream {
    public final ProgressiveMediaPeriod period;
    public final int track;

    public SampleStreamImpl(ProgressiveMediaPeriod period, int track) {
        this.period = period;
        this.track = track;
    }

    @Override
    public final boolean isReady() {
        return this.period.finishedLoading;
    }

    @Override
    public final void maybeThrowError() {
        this.period.maybeThrowPrepareError();
    }

    @Override
    public final int readData(LegacyCounter formatHolder, DecoderInputBuffer buffer, int flags) {
        return -3;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
