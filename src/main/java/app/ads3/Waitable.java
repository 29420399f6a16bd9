package app.ads3;

/** Something a caller can wait on until it is ready. */
public interface Waitable {
    void waitForReady();
}
