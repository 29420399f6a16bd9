package app.ads3;

/** Reads one elementary stream of a transport stream's payloads into its track output. */
public interface ElementaryStreamReader {
    /** Forgets any partly read frame, as after a seek. */
    void seek();

    /** Makes the reader's track outputs from the executor, with ids from the token. */
    void createTracks(TaskExecutor2 executor, TrackCallbackToken token);

    /** A payload unit starts; a known time (not the unset value) is its time. */
    void onTimestamp(int flags, long timeUs);

    void consume(ByteReader2 data) throws AudioException;

    /** The current payload unit has ended. */
    void packetFinished();
}
