/*
 * Relays ad events to a replaceable listener, reading and calling it under a single lock object.
 * On load and on close it first asks the controller's service for a video controller and stores
 * the result in the controller's holder. The result is null when there is no service or the call
 * fails.
 */
package ads.client;

import android.os.RemoteException;

import ads.AdEventListener;
import ads.AdLoader;
import ads.VideoControllerHolder;
import app.ads3.AdLog;

public final class ListenerProxy extends AdEventListener {
  /**
   * Events are dropped while this is null.
   */
  public AdEventListener listener;
  public final AdViewController controller;
  /**
   * Held for every listener read and call; the video controller lookups run outside it.
   */
  public final Object lock = new Object();

  public ListenerProxy(AdViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAdFailed() {
    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdFailed();
      }
    }
  }

  @Override
  public final void onAdLoaded(AdLoader adLoader) {
    AdViewController controller = this.controller;
    VideoControllerHolder videoHolder = controller.videoControllerHolder;
    // Null is stored when the service is absent or the remote call fails, so the holder loses any
    // earlier controller.
    VideoController videoController = null;
    if (controller.adService != null) {
      try {
        videoController = controller.adService.getAdSize();
      } catch (RemoteException e) {
        AdLog.warnWithException("#007 Could not call remote method.", e);
      }
    }
    // The holder is updated before the listener hears of the load.
    videoHolder.setVideoController(videoController);

    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdLoaded(adLoader);
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdLoaded();
      }
    }
  }

  @Override
  public final void onAdClicked() {
    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdClicked();
      }
    }
  }

  @Override
  public final void onAdClosed() {
    // Same lookup as on load, so closing also refreshes the holder.
    AdViewController controller = this.controller;
    VideoControllerHolder videoHolder = controller.videoControllerHolder;
    VideoController videoController = null;
    if (controller.adService != null) {
      try {
        videoController = controller.adService.getAdSize();
      } catch (RemoteException e) {
        AdLog.warnWithException("#007 Could not call remote method.", e);
      }
    }
    videoHolder.setVideoController(videoController);

    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdClosed();
      }
    }
  }

  @Override
  public final void onAdOpened() {
    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdOpened();
      }
    }
  }

  @Override
  public final void onAdImpression() {
    synchronized (lock) {
      AdEventListener listener = this.listener;
      if (listener != null) {
        listener.onAdImpression();
      }
    }
  }
}
