package adloader;

import ads.AdLoader;

/**
 * Told when a full-screen ad has loaded or failed to. onAdLoaded hands on to setValue and
 * onAdFailedToLoad to setAdLoader, the names some callbacks give these methods.
 */
public abstract class AdRequestBase<T> {
    public void onAdLoaded(T ad) {
        setValue(ad);
    }

    public void onAdFailedToLoad(AdLoader error) {
        setAdLoader(error);
    }

    public void setValue(Object ad) {
    }

    public void setAdLoader(AdLoader error) {
    }
}
