/*
 * Keeps the activity, ad manager and closed listener it was built with. start and setAdListener
 * each reset the manager's ad state, call the listener and request a fresh ad, while reset only
 * logs.
 */
package com.pellenor.wifiapp;

import android.app.Activity;
import android.util.Log;

import belvilor.AbstractService;

import ads.AdListener;

/**
 * Handles the full-screen events of the app open ad and loads the next one.
 */
public final class AppOpenAdShowCallback extends AbstractService {

    public final Activity activity;
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdClosedListener closedListener;

    public AppOpenAdShowCallback(
            Activity activity,
            MyApplication.AppOpenAdManager adManager,
            MyApplication.AdClosedListener closedListener) {
        this.adManager = adManager;
        this.closedListener = closedListener;

        this.activity = activity;

    }


    @Override
    public void start() {
        // The used ad is cleared before loadAd, because loadAd returns at once while isAdAvailable
        // still finds an ad under four hours old. Clearing isShowing lets the next showAd get past
        // its guard.
        adManager.appOpenAd = null;
        adManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        closedListener.onAdClosed();
        adManager.loadAd(activity );

    }

    @Override
    public void setAdListener(AdListener adListener) {
        // A failed show goes through the same reset as a dismissal, so it also ends with the
        // listener called and a new load started.
        adManager.appOpenAd = null;
        adManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "+adListener.message);
        closedListener.onAdClosed();
        adManager.loadAd(activity );
    }

    @Override
    public void reset() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
