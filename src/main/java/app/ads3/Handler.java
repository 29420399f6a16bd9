package app.ads3;

/** Told when a pending fetch fails (ServiceTask kind 4). */
public interface Handler {
    void onError(PendingFetch fetch);
}
