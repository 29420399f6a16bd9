package app.ads3;

/**
 * Reads one kind of section from a transport stream: initialize sets up its output track, write
 * takes each section's payload.
 */
public interface TrackRenderer {
    void initialize(PtsAdjuster adjuster, TaskExecutor2 executor, TrackCallbackToken token);

    void write(ByteReader2 buffer);
}
