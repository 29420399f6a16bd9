package app.ads3;

/**
 * Log sink: a plain message plus verbose, info and error variants tagged with a TaskKey.
 */
public interface LogListener {
    void onMessage(String message);
    void onVerbose(TaskKey tag, String message);
    void onInfo(TaskKey tag, String message);
    void onError(TaskKey tag, String message, Throwable throwable);
}
