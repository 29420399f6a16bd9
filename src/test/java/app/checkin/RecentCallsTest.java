package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.widget.ListView;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.dalvinix.anycall.model.DataContract;
import com.dalvinix.anycall.model.DataProvider;
import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import backend.BackendServer;
import oblanex.ClickUtils;

/** Job 13: the dialer lists the newest 50 calls, redials one, and deletes one or all. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    static int storedRows(ContentResolver resolver) {
        try (Cursor c = resolver.query(DataContract.RecentCall.contentUri, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** ClickUtils keeps its last click across tests while Robolectric's clock restarts each test. */
    @Before
    public void forgetTheLastClick() throws Exception {
        AppStart.forgetLastClick();
    }

    @Test
    public void theNewestFiftyAreListedRedialedAndDeleted() throws Exception {
        Robolectric.buildContentProvider(DataProvider.class).create("com.wifi.wificallingfreecall");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < 52; i++) {
            ContentValues v = new ContentValues();
            v.put("number", "+1202555" + (1000 + i));
            v.put("time", 1000L * i);
            v.put("duration", 60L);
            v.put("type", 2);
            resolver.insert(DataContract.RecentCall.contentUri, v);
        }
        MainActivity activity = AppStart.started();
        ListView list = activity.findViewById(R.id.callpage_body_records);
        AppStart.waitForRows(list, 50);
        assertEquals(50, storedRows(resolver));

        list.performItemClick(null, 0, 0);
        assertEquals("+12025551051", ((Map) PreCallPage.instance.extraData).get("number"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppStart.waitForRows(list, 49);
        assertEquals("+12025551050", DialerFragment.getInstance().recentCalls.get(0).placeId);

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppStart.waitForRows(list, 0);
        assertEquals(0, storedRows(resolver));
    }
}
