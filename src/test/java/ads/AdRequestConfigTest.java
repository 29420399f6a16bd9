package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the ad request that the app-open and rewarded loads build (MyApplication, OtherPage). */
@RunWith(RobolectricTestRunner.class)
public class AdRequestConfigTest {
    static final String EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    @Test
    public void theEmulatorStaysATestDeviceUntilAdMobExtrasAskForLiveAds() {
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        AdRequestConfig appRequest = new AdRequestConfig(builder);
        assertEquals(1, appRequest.extras.testDeviceIds.size());
        assertTrue(appRequest.extras.testDeviceIds.contains(EMULATOR));
        assertTrue(appRequest.extras.extras.isEmpty());

        Bundle plain = new Bundle();
        plain.putString("npa", "1");
        builder.setExtras(plain);
        assertTrue(new AdRequestConfig(builder).extras.testDeviceIds.contains(EMULATOR));

        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        builder.setExtras(live);
        builder.setExtras(plain);
        AdRequestConfig liveRequest = new AdRequestConfig(builder);
        assertFalse(liveRequest.extras.testDeviceIds.contains(EMULATOR));
        assertEquals(1, liveRequest.extras.extras.size());
        assertSame(plain, liveRequest.extras.extras.getBundle(AdMobAdapter.class.getName()));
    }
}
