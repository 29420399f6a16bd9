package app.ads3;

/**
 * Reads the samples of a stream one at a time.
 */
public interface SampleReader {
    int getChannels();

    boolean isEndOfStream();

    int readSample();
}
