// Stand-in for Google Mobile Ads' FullScreenContentCallback over the SDK's full-screen callback
// (belvilor.AbstractService: reset shown, start dismissed, setAdListener failed to show).
package com.google.android.gms.ads;

import belvilor.AbstractService;

public abstract class FullScreenContentCallback extends AbstractService {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void reset() {
        onAdShowedFullScreenContent();
    }

    @Override
    public void start() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void setAdListener(ads.AdListener adError) {
        onAdFailedToShowFullScreenContent(new AdError(adError.code, adError.message, adError.domain));
    }
}
