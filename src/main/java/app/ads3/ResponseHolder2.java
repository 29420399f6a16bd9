package app.ads3;

/** What a cache lookup found: the preloaded ad, or null, and the key of the load's signals. */
public final class ResponseHolder2 {
    public final PreloadedAd ad;
    public final AdKey signals;

    public ResponseHolder2(PreloadedAd ad, AdKey signals) {
        this.ad = ad;
        this.signals = signals;
    }
}
