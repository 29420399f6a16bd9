package app.ads;

import app.ads3.ExecutorCallback;

/** Told when an executor callback is set up. */
public interface SetupListener {
    void onSetup(ExecutorCallback callback);
}
