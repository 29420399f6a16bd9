package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Job 33: closing the app (message 0) saves pjsua2.json and destroys the library; the next start reads it back. */
@RunWith(RobolectricTestRunner.class)
public class ShutdownTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    static ActivityController<MainActivity> startAndRegister() throws Exception {
        MainActivity.lastRegStatus = "";
        MainActivity.networkReceiver = null;
        CommUtil.signUp = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && MainActivity.lastRegStatus.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Registration successful", MainActivity.lastRegStatus);
        return controller;
    }

    @Test
    public void destroySavesConfigAndReleasesTheLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(app, "isstarted", true);
        ActivityController<MainActivity> controller = startAndRegister();
        File saved = new File(MainActivity.sipApp.appDirectory, "pjsua2.json");
        saved.delete();

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(MainActivity.sipApp);
        String json = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("SipTransport") && json.contains("accounts"));
        startAndRegister();
    }
}
