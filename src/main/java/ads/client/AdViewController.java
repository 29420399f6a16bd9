/*
 * Holds an ad view's settings and the remote ad service behind it. The first loadAd needs sizes
 * and an ad unit id. It builds the size parcel, creates the remote manager, registers the listener
 * chain and optional callbacks, and places the ad's view in the container. Every loadAd then sends
 * a request built with the container's context. setAdSizes pushes new sizes to an existing
 * service. Remote failures are logged, not thrown.
 */
package ads.client;

import app.ads3.AdCallback;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import ads.AdEventListener;
import ads.AdSizeSpec;
import ads.FeatureFlags;
import ads.VideoControllerHolder;
import app.ads3.AdLog;
import app.ads3.AdSignals;
import app.ads3.AdUtils;
import app.ads3.ClickKeys;
import app.ads3.FeatureGate;
import app.ads3.LogForwardingListener;
import eventbridge.Forwarder;

public final class AdViewController {
  @NotOnlyInitialized
  public final ViewGroup container;
  public final AdRequestFactory requestFactory;
  public AdSizeSpec[] adSizes;
  /**
   * Null until the first loadAd creates it; later calls reuse it.
   */
  public AdClientService adService;
  public Forwarder videoOptions;
  public boolean manualImpressionsEnabled;
  /**
   * Passed to createAdSize, where 1 marks the size parcel as fluid.
   */
  public int mode;
  public final VideoControllerHolder videoControllerHolder;
  /**
   * Wrapped in an AdListenerWrapper and registered with the service, so service events pass
   * through this proxy.
   */
  public final ListenerProxy listenerProxy;
  public String adUnitId;
  public final AdSignals signals;
  public AdCallback adListener;
  public AdEventListener adEventListener;
  public FeatureFlags featureFlags;

  public final void loadAd(app.ads3.AdRequestData adRequest) {
    try {
      // The service is built only once; later calls go straight to sending the request.
      if (this.adService == null) {
        if (this.adSizes == null || this.adUnitId == null) {
          throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        Context context = this.container.getContext();
        ParcelableItemA adSize = createAdSize(context, this.adSizes, this.mode);
        Object adManager;
        // The "search_v2" format uses its own manager. Every other format goes through BannerCreator
        // with the signals.
        if ("search_v2".equals(adSize.adFormat)) {
          adManager =
              new SearchAdManager(AdGlobals.INSTANCE.adFactory, context, adSize, this.adUnitId)
                  .create(context, false);
        } else {
          adManager =
              new BannerCreator(
                      AdGlobals.INSTANCE.adFactory,
                      context,
                      adSize,
                      this.adUnitId,
                      this.signals)
                  .create(context, false);
        }
        this.adService = (AdClientService) adManager;
        // The listener is registered first. Offline callback, video options and ad options follow
        // only when their fields are non-null.
        this.adService.setAdListener(new AdListenerWrapper(listenerProxy));
        if (this.adListener != null) {
          this.adService.setOfflineCallback(new AdListenerBridge(this.adListener));
        }
        if (this.videoOptions != null) {
          this.adService.setVideoOptions(new LogForwardingListener(this.videoOptions));
        }
        if (this.featureFlags != null) {
          this.adService.setAdOptions(new AdSettingsParcel(this.featureFlags));
        }
        this.adService.setAdCompatibilitySettings(new AppEventStub(null));
        this.adService.setManualImpressionsEnabled(this.manualImpressionsEnabled);
        AdClientService adClientService = this.adService;
        if (adClientService != null) {
          try {
            ObjectWrapper viewWrapper = adClientService.getWebView();
            if (viewWrapper != null) {
              // When both flags are on, the ad view is attached later on the main thread.
              if ((Boolean) FeatureGate.ENABLED.get()
                  && (Boolean) AdsServices.INSTANCE
                      .rpService
                      .isEnabled(ClickKeys.flag)) {
                AdUtils.MAIN_HANDLER.post(
                    new AdTaskRunnable(0, this, viewWrapper));
              } else {
                // Otherwise the unwrapped view is added to the container at once, on the calling
                // thread.
                this.container.addView((View) ObjectWrapper2.unwrap(viewWrapper));
              }
            }
          } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
          }
        }
      }
      // Reached on every call; a RemoteException thrown while building the service skips this and
      // is logged by the outer catch.
      AdClientService adClientService = this.adService;
      Context context = this.container.getContext();
      adClientService.canLoad(AdRequestFactory.buildRequest(context, adRequest));
    } catch (RemoteException e) {
      AdLog.warnWithException("#007 Could not call remote method.", e);
    }
  }

  /**
   * Any INVALID entry wins and returns a fixed "invalid" parcel whatever the other sizes are.
   * Otherwise the parcel is built from all sizes and marked fluid only when orientation is 1, so
   * mode 0 leaves fluid false.
   */
  public static ParcelableItemA createAdSize(
      Context context, AdSizeSpec[] adSizes, int orientation) {
    for (AdSizeSpec size : adSizes) {
      if (size.equals(AdSizeSpec.INVALID)) {
        return new ParcelableItemA(
            "invalid",
            0,
            0,
            false,
            0,
            0,
            null,
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            false);
      }
    }
    ParcelableItemA adSizeParcel = new ParcelableItemA(context, adSizes);
    adSizeParcel.fluid = orientation == 1;
    return adSizeParcel;
  }

  /**
   * Stores the sizes even before a service exists, so the next loadAd uses them; an existing
   * service gets the rebuilt size parcel at once.
   */
  public final void setAdSizes(AdSizeSpec... adSizes) {
    this.adSizes = adSizes;
    try {
      if (this.adService != null) {
        this.adService.setPlayStoreListener(
            createAdSize(this.container.getContext(), this.adSizes, this.mode));
      }
    } catch (RemoteException e) {
      AdLog.warnWithException("#007 Could not call remote method.", e);
    }
    // Layout is requested in every case, including after a logged RemoteException.
    this.container.requestLayout();
  }

  /**
   * Starts with no service and mode 0. The listener proxy gets this controller so it can reach the
   * service and the video holder.
   */
  public AdViewController(ViewGroup container) {
    AdRequestFactory requestFactory = AdRequestFactory.INSTANCE;
    this.signals = new AdSignals();
    this.videoControllerHolder = new VideoControllerHolder();
    this.listenerProxy = new ListenerProxy(this);
    this.container = container;
    this.requestFactory = requestFactory;
    this.adService = null;
    new AtomicBoolean(false);
    this.mode = 0;
  }
}
