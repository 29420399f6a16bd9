package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.CommUtil;
import backend.BackendServer;

/** Job 21: the drawer's invite item opens InvitePage with the sign-up's credit tiers; invite shares through a chooser. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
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
    public void invitePageShowsTiersAndShares() throws Exception {
        MainActivity main = AppStart.signedUp();
        FloatActivity page = AppStart.openMenuPage(main, R.id.menu_item3);
        assertEquals(InvitePage.getInstance().hashCode(), page.getIntent().getIntExtra("hashCode", 0));
        assertEquals(3, ((GridView) page.findViewById(R.id.invitepage_credits_3000_value)).getAdapter().getCount());
        assertEquals(1, ((GridView) page.findViewById(R.id.invitepage_credits_10000_value)).getAdapter().getCount());
        page.findViewById(R.id.invitepage_invite_friends).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=" + CommUtil.signUp.invite));
    }
}
