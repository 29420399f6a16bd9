package app.ads3;

/** Told once a piece of work has finished, with whether it succeeded. */
public interface CompletionCallback {
    void onComplete(boolean result);
}
