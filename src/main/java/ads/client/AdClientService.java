/*
 * Declares the binder contract for one ad client. It has setters that register listeners and
 * options, calls that drive loading (loadAd, canLoad, startLoading, stopLoading, refresh),
 * lifecycle calls (pause, resume, stop, destroy), and queries for state and identity. Several
 * objects come as getter and setter pairs on the same type, so a caller can both supply and fetch
 * them through this interface.
 */
package ads.client;



import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.ads3.OverlayCallback;
import app.ads3.PlayerCallback;
import app.ads3.RewardListener;

/**
 * Ad client service interface. Like the other binder interfaces here, every method may throw
 * RemoteException. Views and web views cross the interface as ObjectWrapper.
 */
public interface AdClientService extends IInterface
{
  /**
   * These are two separate setters: this one takes a CorrelationIdProxy and the next takes a
   * PlayerCallback, so the caller chooses by the type of object it holds.
   */
  void setAppEventListenerCallback(CorrelationIdProxy paramCorrelationIdProxy) throws RemoteException;

  void setAppEventListener(PlayerCallback paramPlayerCallback) throws RemoteException;

  void setImmersiveMode(boolean paramBoolean) throws RemoteException;

  void setCorrelator(CorrelatorListener paramCorrelatorListener) throws RemoteException;

  void setAdOptions(AdSettingsParcel paramAdSettingsParcel) throws RemoteException;

  void setRewardListener(RewardListener paramRewardListener) throws RemoteException;

  /**
   * loadAd pairs the request with EntryAttributes, while canLoad takes the same AdRequest on its
   * own and answers with a boolean.
   */
  void loadAd(AdRequest adRequest, EntryAttributes paramEntryAttributes) throws RemoteException;

  ObjectWrapper getWebView() throws RemoteException;

  void setManualImpressionsEnabled(boolean paramBoolean) throws RemoteException;

  boolean isLoading() throws RemoteException;

  /**
   * Returns a VideoController, the same type that getVideoController returns.
   */
  VideoController getAdSize() throws RemoteException;

  void stopLoading() throws RemoteException;

  void startLoading() throws RemoteException;

  void prepare() throws RemoteException;

  boolean canLoad(AdRequest adRequest) throws RemoteException;

  void pauseVideo() throws RemoteException;

  void showInterstitial() throws RemoteException;

  void stop() throws RemoteException;

  void pause() throws RemoteException;

  void resume() throws RemoteException;

  void destroy() throws RemoteException;

  /**
   * AdListener goes through this getter and setter pair. AppEventListener uses
   * getVideoOptionsValue and setVideoOptions, and ParcelableItemA uses getPlayStoreListener and
   * setPlayStoreListener.
   */
  AdListener getAdListener() throws RemoteException;

  void setAdListener(AdListener paramAdListener) throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  AppEventListener getVideoOptionsValue() throws RemoteException;

  void setVideoOptions(AppEventListener paramVideoOptions) throws RemoteException;

  String getMediationAdapterClassName() throws RemoteException;

  String getAdUnitId() throws RemoteException;

  void recordImpression() throws RemoteException;

  ParcelableItemA getPlayStoreListener() throws RemoteException;

  void setPlayStoreListener(ParcelableItemA paramPlayStoreListener) throws RemoteException;

  void setAdCompatibilitySettings(OnPaidEventListener paramPaidEventHandler) throws RemoteException;

  void attachView(ObjectWrapper paramWrappedObject) throws RemoteException;

  Bundle getMediationExtras() throws RemoteException;

  void setCustomRenderer(IntParcel paramIntParcel) throws RemoteException;

  void setOfflineCallback(OfflineUtilsCallback paramOfflineCallback) throws RemoteException;

  void setOnPaidEventListener(OverlayCallback paramOverlayCallback) throws RemoteException;

  void refresh() throws RemoteException;

  boolean isReady() throws RemoteException;

  String getMediationVersion() throws RemoteException;
}
