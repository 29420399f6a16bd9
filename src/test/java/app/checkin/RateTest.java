package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;
import com.sahooz.library.PickActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import common.CountryInfo;

/** Job 22: the drawer's rates item opens RatePage with the m=rates list; a country picked in PickActivity reloads it for that country. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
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
    public void ratesListAndCountryPick() throws Exception {
        MainActivity main = AppStart.signedUp();
        FloatActivity page = AppStart.openMenuPage(main, R.id.menu_item4);
        RatePage rates = RatePage.instance;
        for (int i = 0; i < 100 && (rates.rates == null || rates.rates.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(10, rates.adapter.getCount());
        page.findViewById(R.id.ratepage_country).performClick();
        Intent pickIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PickActivity.class.getName(), pickIntent.getComponent().getClassName());
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, pickIntent).setup().get();
        ListView list = (ListView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
        int france = 0;
        while (!CountryInfo.all(pick).get(france).countryCode.equals("FR")) france++;
        list.performItemClick(null, france, 0);
        shadowOf(page).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        for (int i = 0; i < 100 && rates.rates.size() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, rates.adapter.getCount());
        assertEquals(CountryInfo.fromCode(pick, "FR").name, rates.countryText.getText().toString());
    }
}
