/*
 * Generic interface parameterised by ad and callback types, declaring one callback that takes an
 * AdListener.
 */
package app.ads.base;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.AdListener;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    void onMediationAdLoaded(AdListener ad);
}
