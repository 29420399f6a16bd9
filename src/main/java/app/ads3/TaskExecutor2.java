package app.ads3;

/**
 * Receives what an extractor finds in a stream: one Encoder per track, the end of the track list,
 * and the reader used to seek.
 */
public interface TaskExecutor2 {
    /**
     * Returns the output for the track with this id and type.
     */
    Encoder createEncoder(int id, int type);

    /**
     * Called once every track has been created.
     */
    void release();

    void setReader(Reader2 reader);
}
