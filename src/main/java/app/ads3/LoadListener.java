package app.ads3;

/**
 * Told when an ad has loaded.
 */
public interface LoadListener {
    void onAdLoaded();
}
