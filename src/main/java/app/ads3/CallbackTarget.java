package app.ads3;

/** Receives a callback result. */
public interface CallbackTarget {
    void deliver(CallbackResult result);
}
