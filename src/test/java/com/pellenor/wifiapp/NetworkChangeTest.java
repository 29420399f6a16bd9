package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.device.CommUtil;
import app.util.CacheStore;
import app.worker.BackgroundWorker;
import backend.BackendServer;

/** Job 32: a change of network re-registers the SIP account (message 6) and tracks the online flag. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    static void waitForRegistration() throws Exception {
        for (int i = 0; i < 100 && MainActivity.lastRegStatus.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void broadcast(Application app, String extraInfo) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (extraInfo != null) {
            info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(info).setExtraInfo(extraInfo);
        }
        shadowOf(cm).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newNetworkRegistersAgainAndOnlineFlagFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(app, "isstarted", true);
        MainActivity.lastRegStatus = "";
        MainActivity.networkReceiver = null;
        CommUtil.signUp = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForRegistration();
        assertEquals("Registration successful", MainActivity.lastRegStatus);

        broadcast(app, "wifi-a");
        assertTrue(BackgroundWorker.enabled);
        broadcast(app, null);
        assertFalse(BackgroundWorker.enabled);
        MainActivity.lastRegStatus = "";
        broadcast(app, "wifi-b");
        assertTrue(BackgroundWorker.enabled);
        waitForRegistration();
        assertEquals("Registration successful", MainActivity.lastRegStatus);
    }
}
