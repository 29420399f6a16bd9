package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.call.ui.CallPage;
import app.util.CacheStore;
import backend.BackendServer;
import oblanex.ClickUtils;
import com.sahooz.library.CountryPicker;
import com.sahooz.library.CountryPickerDialog;
import common.CountryInfo;

/**
 * Jobs 5 and 6: the dialer checks the typed number before opening PreCallPage; its country is cached;
 * a country picked on PreCallPage prices and calls the number it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    /** ClickUtils keeps its last click across tests while Robolectric's clock restarts each test. */
    @Before
    public void forgetTheLastClick() throws Exception {
        AppStart.forgetLastClick();
    }

    static void press(MainActivity activity, int... keys) {
        for (int key : keys) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            activity.findViewById(key).performClick();
        }
    }

    @Test
    public void anInvalidNumberIsRefusedAndAValidOneOpensThePreCallPage() throws Exception {
        MainActivity activity = AppStart.started();
        CacheStore.put(activity, "locale", "US");
        press(activity, R.id.callpage_body_dialpad_1, R.id.callpage_body_dialpad_dial);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.invalid_number), shadowOf(refused).getMessage().toString());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        ((TextView) activity.findViewById(R.id.callpage_title_prefixnumber)).setText("+1");
        ((TextView) activity.findViewById(R.id.callpage_title_inputnumber)).setText("");
        press(activity, R.id.callpage_body_dialpad_2, R.id.callpage_body_dialpad_0, R.id.callpage_body_dialpad_2,
                R.id.callpage_body_dialpad_5, R.id.callpage_body_dialpad_5, R.id.callpage_body_dialpad_5,
                R.id.callpage_body_dialpad_0, R.id.callpage_body_dialpad_1, R.id.callpage_body_dialpad_2,
                R.id.callpage_body_dialpad_3, R.id.callpage_body_dialpad_dial);
        Intent preCall = shadowOf(activity).getNextStartedActivity();
        assertEquals(FloatActivity.class.getName(), preCall.getComponent().getClassName());
        assertEquals(PreCallPage.instance.hashCode(), preCall.getIntExtra("hashCode", 0));
    }

    @Test
    public void aPickedCountrySetsThePrefixAndIsCachedUnderLocale() throws Exception {
        MainActivity activity = AppStart.started();
        press(activity, R.id.callpage_title_country_text);
        shadowOf(Looper.getMainLooper()).idle();
        CountryPicker picker = (CountryPicker) activity.getFragmentManager().findFragmentByTag("country");
        assertTrue(picker.allCountries.size() > 100);
        picker.onPick.onCountrySelected(CountryInfo.fromCode(activity, "DE"));
        assertEquals("+49", ((TextView) activity.findViewById(R.id.callpage_title_prefixnumber)).getText().toString());
        assertEquals("DE", CacheStore.get(activity, "locale"));
    }

    @Test
    public void aCountryPickedOnThePreCallPagePricesAndCallsTheNumberShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity.lastRegStatus = "";
        MainActivity.currentCall = null;
        MainActivity activity = AppStart.signedUp();
        ((TextView) activity.findViewById(R.id.callpage_title_prefixnumber)).setText("+63");
        ((TextView) activity.findViewById(R.id.callpage_title_inputnumber)).setText("9171234567");
        press(activity, R.id.callpage_body_dialpad_dial);
        FloatActivity preCall = Robolectric.buildActivity(FloatActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        PreCallPage page = PreCallPage.instance;
        AppStart.waitFor(() -> page.rate == 10);

        preCall.findViewById(R.id.precallpage_title_country_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CountryPickerDialog picker = (CountryPickerDialog) preCall.getFragmentManager().findFragmentByTag("country");
        picker.countryListener.onSelected(CountryInfo.fromCode(preCall, "MX"));
        TextView call = preCall.findViewById(R.id.precallpage_body_call);
        AppStart.waitFor(() -> preCall.getString(R.string.fmt_call, 4).equals(call.getText().toString()));
        call.performClick();
        AppStart.waitFor(() -> page.vRoot == null);
        assertTrue(MainActivity.currentCall.getInfo().getRemoteUri().startsWith("sip:00529171234567@"));
        Intent callPage = new Intent(activity, FloatActivity.class).putExtra("hashCode", CallPage.instance.hashCode());
        FloatActivity callScreen = Robolectric.buildActivity(FloatActivity.class, callPage).setup().get();
        assertEquals("4", ((TextView) callScreen.findViewById(R.id.callingpage_rate_value)).getText().toString());
    }
}
