package app.ads3;

/** Something that can be shut down, as ShutdownHook shuts down an ad view's script bridge. */
public interface Shutdownable {
    void shutdown();
}
