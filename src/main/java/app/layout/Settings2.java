/*
 * Abstract ad type declared against the Google Mobile Ads NativeAd type. It adds accessors for a
 * wrapped object, an ad config, several strings, an image and a Double, plus a nested callback
 * interface that is handed a NativeAdAdapter2.
 */
package app.layout;

import ads.AdConfig;

import app.dynamic.ObjectWrapper;
import app.ads3.NativeAdAdapter2;

import p3.ImageBase;

public abstract class Settings2 implements com.google.android.gms.ads.nativead.NativeAd {

  public abstract ObjectWrapper getCache();

  public abstract AdConfig getEngine();

  public abstract String getHost();

  public abstract String getLabel();

  public abstract String getName();

  public abstract String getOwner();

  public abstract String getPath();

  public abstract ImageBase getRequest();

  public abstract Double getTimeout();

  public abstract String getToken();

  public abstract static class Options {}

  public abstract static class Status2 {}

  /**
   * Single-method callback; onEvent receives the NativeAdAdapter2 being reported.
   */
  public interface Listener {
    void onEvent(NativeAdAdapter2 nativeAd);
  }
}
