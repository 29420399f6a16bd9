package app.checkin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.call.ui.AdManager;
import app.util.CacheStore;
import app.worker.BackgroundWorker;
import backend.BackendServer;

/** Job 4: the bottom tabs inflate the calls, contacts and credits pages into R.id.mainbody (the drawer's items are driven by DrawerTest and the page tests). */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        String host = "http://127.0.0.1:" + server.port();
        System.setProperty("backend.url", host + "/vos_v.php");
        System.setProperty("ipapi.url", host + "/json");
        System.setProperty("update.api.url", host + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("backend.url");
        System.clearProperty("ipapi.url");
        System.clearProperty("update.api.url");
    }

    @Test
    public void eachTabShowsItsPageInTheMainBody() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup body = activity.findViewById(R.id.mainbody);
        assertTrue(BackgroundWorker.currentPage instanceof DialerFragment);
        assertNotNull(body.findViewById(R.id.callpage_title_inputnumber));

        activity.contactTabLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackgroundWorker.currentPage instanceof ContactsPage);
        assertNotNull(body.findViewById(R.id.contactpage_body_contacts));

        AdManager.interstitialAd = null;
        activity.otherTabLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackgroundWorker.currentPage instanceof OtherPage);
        assertNotNull(body.findViewById(R.id.otherpage_title_credits));

        activity.callTabLayout.performClick();
        assertTrue(BackgroundWorker.currentPage instanceof DialerFragment);
        assertNotNull(body.findViewById(R.id.callpage_title_inputnumber));
    }
}
