package app.ads3;

/** Told when a load has finished, and whether it succeeded. */
public interface LoadFinishedCallback {
    void onResult(boolean result);
}
