/*
 * Interface combining ViewOwner and JsBridge. It exposes the Activity, Context, WebView, ad size,
 * ad unit id, Status and VersionInfo, plus setters for int state, height, visibility, clickability
 * and background colour. It also has a getter and setter for VideoController and put and get of
 * PrecacheListenerBase objects by String key.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import ads.client.AdSizeParcel;

import com.google.android.gms.common.api.Status;

public interface ViewHost extends ViewOwner, JsBridge {
    void closeAd();
    void setDelay(long delay, boolean closeableVast);

    void setState(int state);

    LazyResponse getLazyResponse();

    int getStatusCode();
    Activity getActivity();
    VersionInfo getVersionInfo();
    Bridge getBridge();
    Status getStatus();
    Context getContext();
    int getDurationMs();
    String getContentUrl();

    void refresh();

    void onPlaybackEnded();

    PrecacheListenerBase getPrecacheListener(String precacheKey);
    void setVideoController(VideoController videoController);
    int getAdType();
    void setVisibility(int observedGone);
    void setClickable(boolean clickable);
    void putPrecacheListener(String adUnitId, PrecacheListenerBase listener);
    AdSizeParcel getAdSize();
    void setHeight(int height);
    void setBackgroundColor(int color);
    String getAdUnitId();
    WebView getWebView();
    int getTimeout();
    VideoController getVideoController();
    int getState();
    void setRequestId(int value);
}
