package app.ads3;

/** Told when the work it waits for failed. */
public interface ResultConsumer {
    void onError();
}
