package ads.client;



import ads.AdEventListener;
import app.ads3.AdRequestParcel;
import android.os.Bundle;
import android.os.IInterface;

import t4.WrappedObject;
import app.ads3.OverlayCallback;
import app.ads3.PlayerCallback;
import app.ads3.RewardListener;

/**
 * Ad client service interface. Unlike the other interfaces here, no method declares
 * RemoteException. Views and web views cross the interface as WrappedObject.
 */
public interface AdClientService extends IInterface
{
  void setAppEventListenerCallback(CorrelationIdProxy paramCorrelationIdProxy);

  void setAppEventListener(PlayerCallback paramPlayerCallback);

  void setImmersiveMode(boolean paramBoolean);

  void setCorrelator(CorrelatorListener paramCorrelatorListener);

  void setAdOptions(AdSettingsParcel paramAdSettingsParcel);

  void setRewardListener(RewardListener paramRewardListener);

  void loadAd(AdRequestParcel adRequest, EntryAttributes paramEntryAttributes);

  WrappedObject getWebView();

  void setManualImpressionsEnabled(boolean paramBoolean);

  boolean isLoading();

  AdSizeInfo getAdSize();

  void stopLoading();

  void startLoading();

  void prepare();

  boolean canLoad(AdRequestParcel adRequest);

  void pauseVideo();

  void showInterstitial();

  void stop();

  void pause();

  void resume();

  void destroy();

  AdEventListener getAdListener();

  void setAdListener(AdEventListener paramAdListener);

  VideoControlHandle getVideoController();

  AppEventHandler getVideoOptionsValue();

  void setVideoOptions(AppEventHandler paramVideoOptions);

  String getMediationAdapterClassName();

  String getAdUnitId();

  void recordImpression();

  PlayStoreListener getPlayStoreListener();

  void setPlayStoreListener(PlayStoreListener paramPlayStoreListener);

  void setAdCompatibilitySettings(PaidEventHandler paramPaidEventHandler);

  /**
   * The view arrives wrapped and must be unwrapped before use, as AdTaskRunnable task 0 does.
   */
  void attachView(WrappedObject paramWrappedObject);

  Bundle getMediationExtras();

  void setCustomRenderer(IntParcel paramIntParcel);

  void setOfflineCallback(OfflineUtilsCallback paramOfflineCallback);

  void setOnPaidEventListener(OverlayCallback paramOverlayCallback);

  void refresh();

  boolean isReady();

  String getMediationVersion();
}
