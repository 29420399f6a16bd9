package ads.client;

import android.content.Context;

import app.dynamic.ObjectWrapper2;

/**
 * Makes the ad manager of a "search_v2" banner view. No ads module is loaded here and no local
 * search manager is written, so only a creator handed in gives one.
 */
public final class SearchAdManager extends AdLoaderBase {
    public final AdFactory factory;
    public final Context context;
    public final ParcelableItemA adSize;
    public final String adUnitId;

    public SearchAdManager(AdFactory factory, Context context, ParcelableItemA adSize, String adUnitId) {
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object loadAd() {
        return null;
    }

    @Override
    public final Object createAd(AdCreator creator) {
        return creator.createSearchAdManager(new ObjectWrapper2<>(this.context), this.adSize, this.adUnitId, null, 223104000);
    }

    @Override
    public final Object getFallback() {
        return null;
    }
}
