package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;

import com.dalvinix.anycall.service.SIPVoiceCallService;
import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;

/** Job 23: the drawer's settings item opens SettingPage: reminder and toast switches, privacy link, about and debug dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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
    public void settingsSwitchesLinkAndDialogs() throws Exception {
        MainActivity main = AppStart.signedUp();
        FloatActivity page = AppStart.openMenuPage(main, R.id.menu_item5);
        while (shadowOf(page).getNextStartedService() != null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Switch checkin = page.findViewById(R.id.settingpage_item1_click);
        assertTrue(checkin.isChecked());
        checkin.performClick();
        assertTrue(CacheStore.getBool(page, "notify_checkin"));
        Intent service = shadowOf(page).getNextStartedService();
        assertEquals(SIPVoiceCallService.class.getName(), service.getComponent().getClassName());
        assertEquals("update_checkin", service.getStringExtra("data"));
        page.findViewById(R.id.settingpage_item5_click).performClick();
        assertTrue(CacheStore.getBool(page, "output_toast"));

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.privacy_policy_url)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(view, browser);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.settingpage_item3).performClick();
        assertEquals(view.getData(), shadowOf(page).getNextStartedActivity().getData());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.settingpage_item4).performClick();
        String version = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName;
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("Version:  " + version));

        for (int i = 0; i < 3; i++) page.findViewById(R.id.settingpage_blank).performClick();
        AlertDialog debug = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(debug).getMessage().toString().contains("inviteCode = " + CommUtil.signUp.invite));
    }
}
