package app.ads3;

/** Something that DispatchRunnable4 (kind 1) initializes on its executor. */
public interface Initializer {
    void initialize();
}
