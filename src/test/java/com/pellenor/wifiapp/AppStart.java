package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;
import oblanex.ClickUtils;

/** The start the job tests share: the backend stand-in, a signed-up MainActivity, ClickUtils' remembered click. */
public class AppStart {

    /** Starts stubs/backend on port 0 and points the app's backend, ipapi and update URLs at it. */
    public static BackendServer backend() throws Exception {
        BackendServer server = BackendServer.start(0);
        String host = "http://127.0.0.1:" + server.port();
        System.setProperty("backend.url", host + "/vos_v.php");
        System.setProperty("ipapi.url", host + "/json");
        System.setProperty("update.api.url", host + "/");
        return server;
    }

    public static void stop(BackendServer server) {
        server.stop();
        System.clearProperty("backend.url");
        System.clearProperty("ipapi.url");
        System.clearProperty("update.api.url");
    }

    /** Starts MainActivity as after the first run, with READ_PHONE_STATE and the given permissions, and idles a second. */
    public static MainActivity started(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Starts MainActivity as after the first run and idles until sign-up and registration are done. */
    public static MainActivity signedUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        CommUtil.signUp = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && CommUtil.signUp == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return main;
    }

    /** Clicks the drawer's menu item and starts the FloatActivity page it asks for. */
    public static FloatActivity openMenuPage(MainActivity main, int menuItemId) {
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.findViewById(menuItemId).performClick();
        return Robolectric.buildActivity(FloatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Idles the main looper until the list shows the given number of rows. */
    public static void waitForRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** Idles the main looper, its clock moving on, until the condition holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** ClickUtils keeps its last click across tests while Robolectric's clock restarts each test. */
    public static void forgetLastClick() throws Exception {
        Field lastClick = ClickUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -500L);
    }
}
