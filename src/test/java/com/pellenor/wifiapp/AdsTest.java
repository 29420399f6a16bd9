package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.call.ui.AdManager;
import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Job 30: with no ad to be had, the app-open, interstitial, native and banner loads fail and the app goes on without them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void failedAdLoadsLeaveTheAppRunning() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(app, "isstarted", true);
        MainActivity.lastRegStatus = "";
        MainActivity.networkReceiver = null;
        CommUtil.signUp = null;
        AdManager.interstitialAd = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 120 && MainActivity.lastRegStatus.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(log -> log.msg.startsWith("onAdFailedToLoad")));
        MyApplication.AppOpenAdManager appOpen = app.appOpenAdManager;
        assertFalse(appOpen.isLoading);
        assertFalse(appOpen.isShowing);
        assertNull(appOpen.appOpenAd);
        assertNull(AdManager.interstitialAd);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_native).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_banner).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals("Registration successful", MainActivity.lastRegStatus);
    }
}
