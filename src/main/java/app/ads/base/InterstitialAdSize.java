/*
 * Interstitial variant of AdSize, constructed from a flag and two integers.
 */
package app.ads.base;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class InterstitialAdSize extends AdSize {
    public InterstitialAdSize(boolean z, int i, int i2) {
    }
}
