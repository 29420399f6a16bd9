package app.ads3;

import ads.client.AdListener;

/** Fetches an ad into its view and reports to the listener. */
public interface AdFetcher {
    void fetch(AdViewWrapper adView, boolean refresh, AdListener listener);
}
