package ads;

/**
 * Told of an ad's lifecycle; every method does nothing unless overridden. onAdLoaded with an
 * error hands on to onAdFailedToLoad.
 */
public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailed() {
    }

    public void onAdFailedToLoad(AdLoader error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdLoaded(AdLoader error) {
        onAdFailedToLoad(error);
    }

    public void onAdOpened() {
    }
}
