package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Jobs 2 and 3: the start signs up to the backend, then registers the SIP account it was given. */
@RunWith(RobolectricTestRunner.class)
public class SignUpRegistrationTest {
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
    public void startSignsUpAndRegistersTheSipAccount() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        MainActivity.lastRegStatus = "";
        CommUtil.signUp = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && MainActivity.lastRegStatus.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull(CommUtil.signUp);
        assertEquals("Registration successful", MainActivity.lastRegStatus);
    }

    @Test
    public void aDeviceWithoutImeiOrMacSignsUpUnderAnIdOfItsOwn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The MD5 of the text "null", which every such device would share.
        assertNotEquals("37a6259cc0c1dae299a7866489dff0bd", CommUtil.getDeviceUuid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aSipAddressWhereNoServerIsTimesTheRegistrationOut() throws Exception {
        // A documentation address (RFC 5737): not this machine, so no SIP server answers there.
        System.setProperty("server.sipHost", "192.0.2.1");
        try {
            MainActivity.lastRegStatus = "";
            CommUtil.signUp = null;
            AppStart.started();
            for (int i = 0; i < 60 && MainActivity.lastRegStatus.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(50);
            }
            assertEquals("Registration failed: Request Timeout", MainActivity.lastRegStatus);
        } finally {
            System.clearProperty("server.sipHost");
        }
    }
}
