package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Job 24: the drawer's feedback, rate us and more apps items, and the exit dialog on back. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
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
    public void drawerItemsAndExitDialog() throws Exception {
        MainActivity main = AppStart.signedUp();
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
