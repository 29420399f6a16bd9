// Stand-in for Google Mobile Ads' AdLoader (native ads): loads through the loader its builder made.
package com.google.android.gms.ads;

import android.content.Context;

import ads.client.RemoteAdLoader;

public class AdLoader {
    private final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader) {
        this.loader = loader;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
