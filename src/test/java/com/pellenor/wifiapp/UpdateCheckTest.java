package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pellenor.wifiapp.AppUpdate.UpdateActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.call.ui.WifiApplication;
import app.update.ApiServiceProvider;
import app.update.UpdateDialogFragment;
import backend.BackendServer;

/** Job 29: the start asks the update API (update_android_apps.php); Status 1 opens UpdateActivity and closes the app, Status 3 shows UpdateDialogFragment. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
        System.setProperty("server.updateMessage", "A new version is out");
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
        System.clearProperty("server.updateMessage");
    }

    @Before
    public void noUpdateKnown() {
        ApiServiceProvider.apiService = null;
        WifiApplication.adController = null;
    }

    @After
    public void forgetTheUpdate() {
        System.clearProperty("server.updateStatus");
        System.clearProperty("server.updateVersionCode");
        WifiApplication.adController = null;
    }

    @Test
    public void status1OpensTheUpdateScreen() throws Exception {
        System.setProperty("server.updateStatus", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent update = null;
        for (int i = 0; i < 100 && update == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            update = shadowOf(activity).getNextStartedActivity();
            if (update != null && (update.getComponent() == null || !UpdateActivity.class.getName().equals(update.getComponent().getClassName()))) {
                update = null;
            }
        }
        assertEquals("A new version is out", update.getStringExtra("description"));
        assertFalse(update.getBooleanExtra("getNotificationType", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void status3ShowsTheDialogUntilTheUserOptsOutOfThatVersion() throws Exception {
        System.setProperty("server.updateStatus", "3");
        System.setProperty("server.updateVersionCode", "2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && WifiApplication.adController == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        UpdateDialogFragment dialog = (UpdateDialogFragment) activity.getFragmentManager().findFragmentByTag("");
        assertEquals("A new version is out", dialog.getArguments().getString("message"));

        activity.getSharedPreferences("update_dialog", Context.MODE_PRIVATE).edit()
                .putBoolean("show", false).putInt("version", 2).commit();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void theUpdateDialogIsRestoredWhenTheScreenIsRecreated() throws Exception {
        System.setProperty("server.updateStatus", "3");
        System.setProperty("server.updateVersionCode", "2");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && WifiApplication.adController == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        UpdateDialogFragment dialog = (UpdateDialogFragment) controller.get().getFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void status2OpensTheUpdateScreenOnlyAboveMinimumVersion1() throws Exception {
        System.setProperty("server.updateStatus", "2");
        MainActivity current = checked();
        assertNull(startedUpdate(current));
        assertFalse(current.isFinishing());

        WifiApplication.adController = null;
        System.setProperty("server.updateVersionCode", "5");
        MainActivity old = checked();
        assertTrue(startedUpdate(old).getBooleanExtra("getNotificationType", false));
        assertTrue(old.isFinishing());
    }

    /** Starts MainActivity and idles until its update check has an answer. */
    MainActivity checked() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && WifiApplication.adController == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    Intent startedUpdate(MainActivity activity) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && UpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
