package app.checkin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.call.ui.AdManager;
import app.worker.BackgroundWorker;
import backend.BackendServer;

/** Job 4: the bottom tabs inflate the calls, contacts and credits pages into R.id.mainbody (the drawer's items are driven by DrawerTest and the page tests). */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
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
    public void eachTabShowsItsPageInTheMainBody() {
        MainActivity activity = AppStart.started();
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
