package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;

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
import app.worker.BackgroundWorker;
import backend.BackendServer;
import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

/** Jobs 7 and 12, the other branch: without credits for a minute the pre-call page places no call, and "Get free credits" opens the credits tab. */
@RunWith(RobolectricTestRunner.class)
public class InsufficientCreditsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("server.signupPoints", "0");
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
        System.clearProperty("server.signupPoints");
    }

    @Test
    public void tooFewCreditsOfferFreeCreditsInsteadOfCalling() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        CacheStore.putBool(app, "isstarted", true);
        MainActivity.lastRegStatus = "";
        MainActivity.currentCall = null;
        CommUtil.signUp = null;
        Robolectric.buildActivity(MainActivity.class).setup();

        HashMap<String, String> number = new HashMap<>();
        number.put("number", "+12025550123");
        number.put("name", "");
        PreCallPage.instance = new PreCallPage();
        PreCallPage.instance.onProcess(number);
        Intent intent = new Intent(app, FloatActivity.class).putExtra("hashCode", PreCallPage.instance.hashCode());
        Robolectric.buildActivity(FloatActivity.class, intent).setup();
        for (int i = 0; i < 100 && !PreCallPage.instance.ratesLoaded; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.insufficient_credits), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PreCallPage.instance.vRoot);
        assertNull(MainActivity.currentCall);

        // "Get free credits" marks the credits tab, resets the calls tab, and the dialer types again afterwards.
        MainActivity main = MainActivity.instance;
        assertTrue(BackgroundWorker.currentPage instanceof OtherPage);
        assertNotNull(main.findViewById(R.id.mainbody).findViewById(R.id.otherpage_title_credits));
        assertEquals(app.getColor(R.color.color_1B82D2), main.otherTabText.getCurrentTextColor());
        assertEquals(R.drawable.ic_credits_fill, shadowOf(main.otherTabIcon.getDrawable()).getCreatedFromResId());
        assertEquals(app.getColor(R.color.color_000000), main.callTabText.getCurrentTextColor());
        assertEquals(R.drawable.ic_calls, shadowOf(main.callTabIcon.getDrawable()).getCreatedFromResId());
        main.callTabLayout.performClick();
        AppStart.forgetLastClick();
        main.findViewById(R.id.callpage_body_dialpad_7).performClick();
        assertEquals("7", ((TextView) main.findViewById(R.id.callpage_title_inputnumber)).getText().toString());
    }
}
