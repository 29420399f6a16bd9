package ads.client;

import android.os.IInterface;

import app.ads3.AdConfig;
import app.ads3.AdOverlay;
import app.ads3.IRemoteCallback;
import app.ads3.IRewardedAd;
import app.ads3.MobileAdsService;
import app.ads3.OverlayCallbacks;

/**
 * Factory for ad objects. In the callers shown, the trailing int is 223104000. createAdOverlay and
 * createVersionInfo take neither a config nor that int.
 */
public interface AdCreator extends IInterface {
    AdClientService createAdManager(t4.ObjectWrapper wrapper, ParcelableItemA view, String str, AdConfig adConfig, int i);
    DatabaseHelper createInterstitialAd(t4.ObjectWrapper wrapper, String str, AdConfig adConfig, int i);
    IRewardedAd createRewardedAd(t4.ObjectWrapper wrapper, String str, AdConfig adConfig, int i);
    AdOverlay createAdOverlay(t4.ObjectWrapper wrapper, t4.ObjectWrapper wrapper2);
    OverlayCallbacks createVersionInfo(t4.ObjectWrapper wrapper);
    MobileAdsService createMobileAdsService(t4.ObjectWrapper wrapper, AdConfig adConfig, int i);
    AdClientService createBannerAdManager(t4.ObjectWrapper wrapper, ParcelableItemA view, String str, AdConfig adConfig, int i);
    AdClientService createSearchAdManager(t4.ObjectWrapper wrapper, ParcelableItemA view, String str, AdConfig adConfig, int i);
    AdClientService createAppOpenAdManager(t4.ObjectWrapper wrapper, ParcelableItemA view, String str, int i);
    IRemoteCallback createSignalGenerator(t4.ObjectWrapper wrapper, AdConfig adConfig, int i);
}
