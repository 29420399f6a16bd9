package app.ads3;

/** Told why a session failed. */
public interface SessionConsumer {
    void onError(String reason);
}
