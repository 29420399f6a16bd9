package app.ads3;

/** Finds positions in a stream for the extractor that reads it. */
public interface Seekable {
    /** The stream's length as far as it can be told from input, or -1 when unknown. */
    long getLength(BufferedDataReader input);

    void seek(long timeUs);

    Reader2 createReader();
}
