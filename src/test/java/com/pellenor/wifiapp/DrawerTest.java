package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Job 24: the drawer's feedback, rate us and more apps items, and the exit dialog on back. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        String host = "http://127.0.0.1:" + server.port();
        System.setProperty("backend.url", host + "/vos_v.php");
        System.setProperty("ipapi.url", host + "/json");
        System.setProperty("update.api.url", host + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("backend.url");
        System.clearProperty("ipapi.url");
        System.clearProperty("update.api.url");
    }

    @Test
    public void drawerItemsAndExitDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        CommUtil.callback = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && CommUtil.callback == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.findViewById(R.id.menu_item1).performClick();
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        main.findViewById(R.id.menu_item2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.main_more_app).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
