package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pjsip.pjsua2.CallOpParam;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.PreCallPage;
import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;
import com.dalvinix.anycall.model.DataProvider;
import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

/**
 * Jobs 7, 8, 10, 11 and 12: the price check places the call and opens the call page, each minute is
 * charged and the call logged, the in-call controls work, hang-up ends it, and the summary rates it.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    static FloatActivity open(Object page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloatActivity.class).putExtra("hashCode", page.hashCode());
        return Robolectric.buildActivity(FloatActivity.class, intent).setup().get();
    }

    Application app;

    @Before
    public void startAndRegister() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        CacheStore.putBool(app, "isstarted", true);
        MainActivity.lastRegStatus = "";
        MainActivity.currentCall = null;
        CallPage.instance = null;
        CommUtil.signUp = null;
        Robolectric.buildContentProvider(DataProvider.class).create("com.wifi.wificallingfreecall");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppStart.waitFor(() -> !MainActivity.lastRegStatus.isEmpty());
    }

    /** Opens the pre-call page for a number, as the dialer does. */
    static FloatActivity openPreCall(String phone) {
        HashMap<String, String> number = new HashMap<>();
        number.put("number", phone);
        number.put("name", "");
        PreCallPage.instance = new PreCallPage();
        PreCallPage.instance.onProcess(number);
        return open(PreCallPage.instance);
    }

    /** Dials a US number (1 credit a minute) from the pre-call page and opens the call page once the call is placed. */
    FloatActivity placeCall() throws Exception {
        FloatActivity preCall = openPreCall("+12025550123");
        AppStart.waitFor(() -> PreCallPage.instance.ratesLoaded);
        preCall.findViewById(R.id.precallpage_body_call).performClick();
        AppStart.waitFor(() -> PreCallPage.instance.vRoot == null);
        return open(CallPage.instance);
    }

    @Test
    public void priceCheckPlacesTheCallAndOpensTheCallPage() throws Exception {
        FloatActivity callScreen = placeCall();
        assertEquals(1, PreCallPage.instance.rate);
        assertTrue(MainActivity.currentCall.getInfo().getRemoteUri().startsWith("sip:0012025550123@"));
        assertEquals("1", ((TextView) callScreen.findViewById(R.id.callingpage_rate_value)).getText().toString());
    }

    @Test
    public void aNumberWithoutARateOffersARetryAndPlacesNoCall() throws Exception {
        FloatActivity preCall = openPreCall("+9990001234");
        TextView button = preCall.findViewById(R.id.precallpage_body_call);
        AppStart.waitFor(() -> app.getString(R.string.retry_get_rates).equals(button.getText().toString()));
        preCall.findViewById(R.id.precallpage_body_call).performClick();
        AppStart.waitFor(() -> app.getString(R.string.retry_get_rates).equals(button.getText().toString()));
        assertFalse(PreCallPage.instance.ratesLoaded);
        assertNull(MainActivity.currentCall);
    }

    @Test
    public void deniedMicrophoneClosesThePreCallPageWithoutACall() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        FloatActivity preCall = openPreCall("+12025550123");
        AppStart.waitFor(() -> PreCallPage.instance.ratesLoaded);
        preCall.findViewById(R.id.precallpage_body_call).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(preCall).getLastRequestedPermission().requestedPermissions[0]);
        preCall.onRequestPermissionsResult(123, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(preCall.isFinishing());
        assertNull(MainActivity.currentCall);
    }

    @Test
    public void confirmedCallIsChargedEachMinuteAndLogged() throws Exception {
        int balance = CommUtil.signUp.points;
        placeCall();
        CallPage page = CallPage.instance;
        AppStart.waitFor(() -> page.creditsSpent == 1);
        assertEquals(balance - 1, CommUtil.signUp.points);
        try (Cursor row = app.getContentResolver().query(page.callLogUri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(2, row.getInt(row.getColumnIndexOrThrow("type")));
            assertEquals("+12025550123", row.getString(row.getColumnIndexOrThrow("number")));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, page.creditsSpent);
        assertEquals(balance - 2, CommUtil.signUp.points);
    }

    @Test
    public void theNextPriceCheckShowsTheBalanceLessTheMinutesBilled() throws Exception {
        int balance = CommUtil.signUp.points;
        FloatActivity callScreen = placeCall();
        AppStart.waitFor(() -> CallPage.instance.creditsSpent == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        callScreen.findViewById(R.id.callingpage_button_hangup).performClick();
        FloatActivity preCall = openPreCall("+12025550123");
        AppStart.waitFor(() -> PreCallPage.instance.ratesLoaded);
        assertEquals(app.getString(R.string.fmt_credit_balance, balance - 2),
                ((TextView) preCall.findViewById(R.id.precallpage_body_item_credit_text)).getText().toString());
    }

    @Test
    public void callEndsAtTheNextMinuteWhenCreditsRunOut() throws Exception {
        int balance = CommUtil.signUp.points;
        FloatActivity callScreen = placeCall();
        CallPage page = CallPage.instance;
        AppStart.waitFor(() -> page.creditsSpent == 1);
        CommUtil.signUp.points = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(MainActivity.currentCall);
        assertEquals(1, page.creditsSpent);
        assertEquals(View.VISIBLE, callScreen.findViewById(R.id.endcallpage_free_credits_insufficient).getVisibility());
        FloatActivity preCall = openPreCall("+12025550123");
        AppStart.waitFor(() -> PreCallPage.instance.ratesLoaded);
        assertEquals(app.getString(R.string.fmt_credit_balance, balance - 1),
                ((TextView) preCall.findViewById(R.id.precallpage_body_item_credit_text)).getText().toString());
    }

    @Test
    public void aCallTheFarEndEndsIsChargedNoFurther() throws Exception {
        int balance = CommUtil.signUp.points;
        FloatActivity callScreen = placeCall();
        CallPage page = CallPage.instance;
        AppStart.waitFor(() -> page.creditsSpent == 1);
        MainActivity.currentCall.hangup(new CallOpParam());
        AppStart.waitFor(() -> MainActivity.currentCall == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, page.creditsSpent);
        assertEquals(balance - 1, CommUtil.signUp.points);
        assertTrue(((TextView) callScreen.findViewById(R.id.callingpage_callstate)).getText().toString().startsWith("Call disconnected"));
    }

    @Test
    public void muteSpeakerAndDialpadControlTheCall() throws Exception {
        FloatActivity callScreen = placeCall();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        callScreen.findViewById(R.id.callingpage_setting_icon_mute).performClick();
        callScreen.findViewById(R.id.callingpage_setting_icon_speaker).performClick();
        assertTrue(audio.isMicrophoneMute());
        assertTrue(audio.isSpeakerphoneOn());
        callScreen.findViewById(R.id.callingpage_setting_icon_dialpad).performClick();
        callScreen.findViewById(R.id.callpage_body_dialpad_5).performClick();
        assertEquals("5", ((EditText) callScreen.findViewById(R.id.callpage_body_dialpad_number)).getText().toString());

        Button preview = callScreen.findViewById(R.id.callingpage_button_showpreview);
        AppStart.waitFor(() -> preview.getVisibility() == View.VISIBLE);
        preview.performClick();
        assertEquals(View.VISIBLE, callScreen.findViewById(R.id.surfacePreviewCapture).getVisibility());
        assertEquals(app.getString(R.string.hide_preview), preview.getText().toString());
        preview.performClick();
        assertEquals(View.GONE, callScreen.findViewById(R.id.surfacePreviewCapture).getVisibility());
        assertEquals(app.getString(R.string.show_preview), preview.getText().toString());
    }

    @Test
    public void hangUpEndsTheCallResetsAudioAndStoresTheDuration() throws Exception {
        FloatActivity callScreen = placeCall();
        CallPage page = CallPage.instance;
        AppStart.waitFor(() -> page.creditsSpent == 1);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        callScreen.findViewById(R.id.callingpage_setting_icon_mute).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        callScreen.findViewById(R.id.callingpage_button_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MainActivity.currentCall);
        assertFalse(audio.isMicrophoneMute());
        try (Cursor row = app.getContentResolver().query(page.callLogUri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(page.callDuration, row.getInt(row.getColumnIndexOrThrow("duration")));
            assertTrue(page.callDuration > 0);
        }
    }

    @Test
    public void endOfCallSummaryAndFiveStarsOpenTheStorePage() throws Exception {
        FloatActivity callScreen = placeCall();
        CallPage page = CallPage.instance;
        AppStart.waitFor(() -> page.creditsSpent == 1);
        callScreen.findViewById(R.id.callingpage_button_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.endCallView.getVisibility());
        assertEquals("1 credits", ((TextView) callScreen.findViewById(R.id.endcallpage_value_credits_cost)).getText().toString());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pellenor.wifiapp")).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        View star5 = callScreen.findViewById(R.id.endcallpage_enjoy_stars5);
        star5.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        star5.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(market.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void fewerThanFiveStarsShareTheApp() throws Exception {
        FloatActivity callScreen = placeCall();
        AppStart.waitFor(() -> CallPage.instance.creditsSpent == 1);
        callScreen.findViewById(R.id.callingpage_button_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        View star3 = callScreen.findViewById(R.id.endcallpage_enjoy_stars3);
        star3.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        star3.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pellenor.wifiapp"));
    }
}
