/*
 * Supplies three ways to get an ad manager for one ad unit and size. loadAd goes through the
 * factory's own creator, and createAd uses a supplied AdCreator with the context wrapped in
 * ObjectWrapper2. getFallback records the interstitial ad type and returns a local
 * InterstitialAdImpl. All three share the fields set once in the constructor.
 */
package ads.client;

import android.content.Context;

import app.ads3.AdConfig;
import app.ads3.AdConfigProvider;
import app.dynamic.ObjectWrapper2;

public final class InterstitialCreator extends AdLoaderBase {
    public final AdFactory factory;
    public final Context context;
    public final ParcelableItemA adSize;
    public final String adUnitId;
    public final AdConfig config;

    public InterstitialCreator(AdFactory factory,
                               Context context,
                               ParcelableItemA adSize,
                               String adUnitId,
                               AdConfigProvider configProvider) {
        super();
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.config = configProvider;
    }

    @Override
    public final Object loadAd() {
        return factory.adCreator.createAdManager(
                this.context,
                this.adSize,
                this.adUnitId,
                this.config,
                2
        );
    }

    @Override
    public final Object createAd(AdCreator creator) {
        ObjectWrapper2 objectWrapper2 = new ObjectWrapper2<>(this.context);
        return creator.createAdManager(
                objectWrapper2,
                this.adSize,
                this.adUnitId,
                this.config,
                223104000);
    }

    @Override
    public final Object getFallback() {
        // The fallback is built locally and never goes through an AdCreator.
        AdFactory.trackAdType(this.context, "interstitial");
        return new InterstitialAdImpl();
    }
}
