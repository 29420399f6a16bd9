package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Job 20: a signed-up user without a phone number gets SetPhonePage, which stores the number through m=setphone. */
@RunWith(RobolectricTestRunner.class)
public class SetPhoneTest {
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
    public void setNowStoresTheNumber() throws Exception {
        MainActivity main = AppStart.signedUp();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SetPhonePage.getInstance().hashCode(), started.getIntExtra("hashCode", 0));
        FloatActivity page = Robolectric.buildActivity(FloatActivity.class, started).setup().get();
        ((TextView) page.findViewById(R.id.setphonepage_mobile_inputnumber)).setText("2015550123");
        page.findViewById(R.id.setphonepage_set_now).performClick();
        for (int i = 0; i < 100 && CacheStore.getString(page, "cache_setphone") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("+12015550123", CacheStore.getString(page, "cache_setphone"));
        assertEquals("+12015550123", CommUtil.signUp.phone);
        assertTrue(page.isFinishing());
    }
}
