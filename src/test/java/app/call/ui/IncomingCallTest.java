package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;
import com.dalvinix.anycall.model.DataProvider;
import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

/** Job 9: an incoming call rings, the call page shows the caller's number and logs it, and Accept answers it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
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
    public void incomingCallRingsAndAcceptAnswersIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(app, "isstarted", true);
        MainActivity.lastRegStatus = "";
        MainActivity.currentCall = null;
        CallPage.instance = null;
        CommUtil.signUp = null;
        Robolectric.buildContentProvider(DataProvider.class).create("com.wifi.wificallingfreecall");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && MainActivity.lastRegStatus.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        Endpoint.callFromFarEnd("sip:+12025550123@127.0.0.1", MainActivity.account.config.getIdUri());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pjsip_inv_state.PJSIP_INV_STATE_EARLY, MainActivity.currentCall.getInfo().getState());

        Intent intent = new Intent(app, FloatActivity.class).putExtra("hashCode", CallPage.instance.hashCode());
        FloatActivity callScreen = Robolectric.buildActivity(FloatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Incoming call..", ((TextView) callScreen.findViewById(R.id.callingpage_callstate)).getText().toString());
        assertEquals("+1 202-555-0123", ((TextView) callScreen.findViewById(R.id.callingpage_number)).getText().toString());
        try (Cursor row = app.getContentResolver().query(CallPage.instance.callLogUri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow("type")));
            assertEquals("+12025550123", row.getString(row.getColumnIndexOrThrow("number")));
        }

        callScreen.findViewById(R.id.callingpage_button_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, MainActivity.currentCall.getInfo().getState());
        assertTrue(CallPage.instance.acceptButton.getVisibility() != android.view.View.VISIBLE);
    }
}
