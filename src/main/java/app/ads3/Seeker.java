package app.ads3;

/** Probes the stream at the reader's position for where a target timestamp lies. */
public interface Seeker {
    SeekResult seek(BufferedDataReader reader, long target);

    void release();
}
