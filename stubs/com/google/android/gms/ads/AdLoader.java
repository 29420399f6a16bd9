// Stand-in for Google Mobile Ads' AdLoader (native ads): loads through the loader its builder made.
package com.google.android.gms.ads;

import android.content.Context;

import ads.client.b1_2;

public class AdLoader {
    private final b1_2 loader;

    public AdLoader(Context context, b1_2 loader) {
        this.loader = loader;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
