package ads.client;

import android.content.Context;

import app.ads3.AdSignals;
import app.dynamic.ObjectWrapper2;

/**
 * Makes the ad manager of a banner view (AdViewController's formats other than "search_v2"), as
 * InterstitialCreator does for interstitials. No ads module is loaded here and no local banner
 * manager is written, so only a creator handed in gives one.
 */
public final class BannerCreator extends AdLoaderBase {
    public final AdFactory factory;
    public final Context context;
    public final ParcelableItemA adSize;
    public final String adUnitId;
    public final AdSignals signals;

    public BannerCreator(AdFactory factory, Context context, ParcelableItemA adSize, String adUnitId, AdSignals signals) {
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.signals = signals;
    }

    @Override
    public final Object loadAd() {
        return null;
    }

    @Override
    public final Object createAd(AdCreator creator) {
        return creator.createBannerAdManager(new ObjectWrapper2<>(this.context), this.adSize, this.adUnitId, null, 223104000);
    }

    @Override
    public final Object getFallback() {
        return null;
    }
}
