/*
 * Wraps a sample source for a clipped period and passes through reads, skips, readiness and
 * errors. While the period has a pending reset, reads and skips return -3 without touching the
 * wrapped source, and readiness is false. Format reads get their padding adjusted. The first
 * sample at or after the clip end is turned into end of stream. Once sentEndOfStream is set here,
 * each later read returns end of stream without calling the wrapped source.
 */
package app.ads3;

public final class ClippedSampleSource implements SampleSource {
    public boolean sentEndOfStream;
    public final ClippedPeriod period;
    public final SampleSource source;

    @Override
    public final int read(FormatSlot slot, SampleBuffer buffer, int flags) {
        if (this.period.hasPendingReset()) {
            return -3;
        }
        if (sentEndOfStream) {
            buffer.flags = 4;
            return -4;
        }
        int result = source.read(slot, buffer, flags);
        // A result of -5 marks a format read; the format is rebuilt only when it has start or end
        // padding, otherwise it is returned untouched.
        if (result == -5) {
            Format format = (Format) slot.format;
            int startPadding = format.startPadding;
            int noPadding = 0;
            if (startPadding == 0) {
                if (format.endPadding == 0) {
                    return -5;
                }
                startPadding = 0;
            }
            // End padding is kept only when the period has no clip end (Long.MIN_VALUE); with a
            // clip end it becomes 0.
            int endPadding = this.period.endUs == Long.MIN_VALUE ? format.endPadding : noPadding;
            TrackFormatBuilder builder = new TrackFormatBuilder(format);
            builder.startPadding = startPadding;
            builder.endPadding = endPadding;
            slot.format = new Format(builder);
            return -5;
        }
        ClippedPeriod period = this.period;
        long endUs = period.endUs;
        // ends the stream once a sample reaches the clip end
        if (endUs != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= endUs
                || result == -3 && period.bufferedPosition() == Long.MIN_VALUE && !buffer.pending)) {
            // For example, with endUs 5000000 a sample read at timeUs 5000000 lands here, while
            // one at 4999999 is returned as read. The buffer is emptied and given flag 4 so the
            // caller gets an empty end-of-stream buffer, and -4 is returned as for a sample.
            buffer.clear();
            buffer.flags = 4;
            sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    public ClippedSampleSource(ClippedPeriod period, SampleSource source) {
        this.period = period;
        this.source = source;
    }

    @Override
    public final int skip(long position) {
        if (period.hasPendingReset()) {
            return -3;
        }
        return source.skip(position);
    }

    @Override
    public final void checkError() {
        source.checkError();
    }

    @Override
    public final boolean isReady() {
        return !period.hasPendingReset() && source.isReady();
    }
}
