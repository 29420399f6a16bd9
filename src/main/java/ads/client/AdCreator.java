/*
 * Declares one factory call per ad kind, each taking the caller's context in an ObjectWrapper and
 * returning an object for that kind. SignalGeneratorProvider calls createSignalGenerator on it,
 * and InterstitialCreator calls createAdManager.
 */
package ads.client;

import android.os.IInterface;

import app.ads3.AdapterCreator;
import app.ads3.AdOverlay;
import app.ads3.IRemoteCallback;
import app.ads3.IRewardedAd;
import app.ads3.MobileAdsService;
import app.ads3.OverlayCallbacks;
import app.dynamic.ObjectWrapper;

/**
 * Factory for ad objects. In the callers shown, the trailing int is 223104000. createAdOverlay and
 * createVersionInfo take neither an adapter creator nor that int.
 */
public interface AdCreator extends IInterface {
    /**
     * InterstitialCreator passes an ObjectWrapper2 holding its Context, along with its stored ad
     * size, unit id and config.
     */
    AdClientService createAdManager(ObjectWrapper wrapper, ParcelableItemA view, String str, AdapterCreator adapterCreator, int i);
    DatabaseHelper createInterstitialAd(ObjectWrapper wrapper, String str, AdapterCreator adapterCreator, int i);
    IRewardedAd createRewardedAd(ObjectWrapper wrapper, String str, AdapterCreator adapterCreator, int i);
    AdOverlay createAdOverlay(ObjectWrapper wrapper, ObjectWrapper wrapper2);
    OverlayCallbacks createVersionInfo(ObjectWrapper wrapper);
    MobileAdsService createMobileAdsService(ObjectWrapper wrapper, AdapterCreator adapterCreator, int i);
    AdClientService createBannerAdManager(ObjectWrapper wrapper, ParcelableItemA view, String str, AdapterCreator adapterCreator, int i);
    AdClientService createSearchAdManager(ObjectWrapper wrapper, ParcelableItemA view, String str, AdapterCreator adapterCreator, int i);
    /**
     * Unlike the other ad-manager methods, this one takes no AdapterCreator, only the trailing
     * int.
     */
    AdClientService createAppOpenAdManager(ObjectWrapper wrapper, ParcelableItemA view, String str, int i);
    IRemoteCallback createSignalGenerator(ObjectWrapper wrapper, AdapterCreator adapterCreator, int i);
}
