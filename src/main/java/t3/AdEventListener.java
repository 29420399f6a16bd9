package t3;

/**
 * Told of an ad's lifecycle: loaded, opened, clicked, seen, closed, and its other events by
 * code.
 */
public interface AdEventListener {
    void onAdClosed();

    void onAdLoaded();

    void onAdClicked();

    void onAdEvent(int event);

    void onAdImpression();

    void onAdOpened();
}
