package app.ads3;

/**
 * The full-screen overlay of an ad (the ad web view's listener slots hold it). Its activity is not
 * rebuilt here: closing has nothing to tear down.
 */
public class AdOverlay {

    public void close() {
    }
}
