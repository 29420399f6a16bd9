package app.ads3;

/** The seek map an extractor hands a ProgressiveMediaPeriod, read as the period reads one. */
public final class ReaderTimeSource implements TimeSource {
    public final Reader2 reader;

    public ReaderTimeSource(Reader2 reader) {
        this.reader = reader;
    }

    /** The stream's duration. */
    @Override
    public final long getTimeMicros() {
        return this.reader.getPosition();
    }

    /** Whether the stream can be seeked. */
    @Override
    public final boolean isReady() {
        return this.reader.hasMore();
    }

    /** The byte position to load from for a time. */
    @Override
    public final long toDuration(long timeUs) {
        return this.reader.seek(timeUs).first.position;
    }
}
