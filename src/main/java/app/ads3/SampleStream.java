package app.ads3;

/** A stream of media samples that a renderer reads from. */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /** Reads the next sample or format into the buffer; -4 means a sample was read. */
    int readData(LegacyCounter formatHolder, DecoderInputBuffer buffer, int flags);

    int skipData(long positionUs);
}
