package app.ads3;

/**
 * Reads one container format: sniff tells whether the input is in it, init hands over the output,
 * seek restarts at a byte position, read consumes input and returns 0 to go on, -1 at the end.
 */
public interface Extractor {
    boolean sniff(BufferedDataReader input);

    void init(TaskExecutor2 output);

    void seek(long position, long timeUs);

    int read(StreamWriter input, TimestampHolder seekPosition) throws AudioException;
}
