/*
 * Sets up the process: it installs secondary dex files in attachBaseContext, runs app start-up and
 * analytics in onCreate, and watches the activity and process lifecycles. Started and stopped
 * activities are counted to keep the static isForeground flag and the current activity up to date.
 * Each process start asks the inner AppOpenAdManager to show an app open ad over that activity.
 * The manager keeps one loaded ad with its load time plus loading and showing flags, and
 * AppOpenAdShowCallback resets that state after the ad closes and requests the next one.
 */
package com.pellenor.wifiapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import startup.AppInit;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

import ads.AdLoader;
import ads.AdRequestConfig;


import androidx.lifecycle.LifecycleObserver;

import androidx.multidex.MultiDex;

import app.log.LogBuilder;

public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static  MyApplication instance;
    public static   boolean isForeground = false;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; isForeground turns false when
     * it gets back to zero.
     */
    public int activityCount = 0; // Keeps track of the number of active activities

    /**
     * The last started activity, left unchanged while an ad is showing. It is the host used when
     * an ad is shown on foreground or right after a load.
     */
    public Activity currentActivity;

    // When false, the next ready ad is not shown and the flag is set back to true
    public boolean skipNextAdShow = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs on each process start. With no ready ad, showAd calls the no-op listener and starts
        // a load instead.
        appOpenAdManager.showAd(currentActivity, new NoOpAdClosedListener());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM already supports multidex
        HashSet installedApks = MultiDex.installedApks;
        Log.i("MultiDex", "Installing application");
        String result;
        // When the VM loads all dex files itself, nothing is installed and only the result is
        // logged.
        if (MultiDex.vmMultidexCapable) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // Returns here without logging a result, leaving dex installation undone.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure ends application start-up with a RuntimeException that
                // carries the cause's message.
                throw new RuntimeException(LogBuilder.create("MultiDex installation failed (").append(e.getMessage())
                        .append(").").toString());
            }
        }
        Log.i("MultiDex", result);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInit.init(this);
        FirebaseAnalytics.getInstance(this);
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes each process ON_START call onMoveToForeground.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        appOpenAdManager = new AppOpenAdManager();

    }

    /**
     * When true, the next successful load shows its ad at once over currentActivity. A load that
     * succeeds or fails resets it to false.
     */
    public static boolean showAdOnLoad;

    public class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;
        public long loadTime = 0;

        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // isLoading stays true until one of the callbacks runs, so loadAd calls in between do
            // nothing.
            isLoading = true;
            AdRequestConfig.Builder requestBuilder = new AdRequestConfig.Builder();
            AdRequestConfig request = new AdRequestConfig(requestBuilder);
            AppOpenAd.load(
                    context,
                    getResources().getString(R.string.google_app_open),
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(Object ad ) {
                            appOpenAd = (AppOpenAd) ad;
                            isLoading = false;
                            // The load time starts the four-hour window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            if (showAdOnLoad) {
                                showAdOnLoad = false;
                                showAd(
                                        getApp().currentActivity,
                                        new NoOpAdClosedListener());
                            }
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad( AdLoader loadAdError) {
                            // Clearing isLoading lets a later loadAd retry, while a pending show
                            // request is dropped rather than kept for the next load.
                            isLoading = false;
                            Log.d("AppOpenAdManager", LogBuilder.create("onAdFailedToLoad: ").append(loadAdError.message).toString());
                            if (showAdOnLoad) {
                                showAdOnLoad = false;
                            }
                        }
                    });
        }

        private MyApplication getApp() {
            return MyApplication.this;
        }
        public boolean isAdAvailable() {
            // A loaded ad is used for at most four hours.
            boolean dateDifference = (new Date().getTime() - loadTime) < (1000 * 3600 * 4);
            return (appOpenAd != null && dateDifference);
        }

        public void showAd(Activity activity, AdClosedListener closedListener) {
            if (isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener is told right away, so callers carry on as if an ad had closed, and
                // a load is started for next time.
                closedListener.onAdClosed();
                loadAd(activity);

                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is set before the skip check. A skipped ad keeps it and stays loaded
            // for the next call, and its closed listener is not called.
            appOpenAd.setFullScreenContentCallback(
                    new AppOpenAdShowCallback(activity, this, closedListener));
            if (!skipNextAdShow) {
                skipNextAdShow = true;
                return;
            }
            // isShowing is set before show, so a second showAd does nothing and activity starts
            // leave currentActivity alone while the ad is up.
            isShowing = true;
            appOpenAd.show(activity);

        }



    }

    public interface AdClosedListener {
        void onAdClosed();
    }

    public AppOpenAdManager appOpenAdManager;


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, activity starts do not change currentActivity, so it still names
        // the activity the ad was shown over.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
        activityCount++;
        Log.d("MyApplication", "onActivityStarted(): activityAount = " + activityCount + ", activity = " + activity);
        if (!MyApplication.isForeground) {
            MyApplication.isForeground = true;
            Log.d("MyApplication", "onActivityStarted(): isForeground = " + MyApplication.isForeground + ", MainActivity.isFromStart = " + MainActivity.isForeground);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        Log.d("MyApplication", "onActivityStopped(): activityAount = " + activityCount + ", activity = " + activity);
        // Example: A starts (1) and B starts (2), then A stops (1) and the app is still
        // foreground; when B stops (0), isForeground becomes false.
        if (activityCount == 0) {
            MyApplication.isForeground = false;
            Log.d("MyApplication", "onActivityStopped(): isForeground = " + MyApplication.isForeground);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
