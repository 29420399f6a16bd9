package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.credits.CreditsUtils;
import app.device.CommUtil;
import app.util.CacheStore;
import backend.BackendServer;
import oblanex.ClickUtils;

/** Jobs 15 to 19: the credits tab, daily check-in, lucky wheel, slot machine and rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class CreditsPageTest {
    static BackendServer server;
    MainActivity activity;
    OtherPage page;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    /** Starts the app, waits for sign-up, tells it the network is up and opens the credits tab. */
    @Before
    public void openCreditsTab() throws Exception {
        AppStart.forgetLastClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CacheStore.putBool(RuntimeEnvironment.getApplication(), "isstarted", true);
        CommUtil.signUp = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> CommUtil.signUp != null);
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        await(() -> app.worker.BackgroundWorker.enabled);
        activity.findViewById(R.id.main_state_btn_lv2).performClick();
        page = OtherPage.getInstance();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void creditsTabShowsPointsSpinsTodaysCreditsAndTimer() {
        assertEquals(activity.getString(R.string.key_credits) + CommUtil.signUp.points, page.creditsText.getText().toString());
        assertEquals(CommUtil.signUp.maxWheel + "/" + CommUtil.signUp.maxWheel, page.limitText.getText().toString());
        assertEquals("Today 0", page.todayCreditsText.getText().toString());
        assertEquals("00:00:00", page.timerText.getText().toString());
    }

    @Test
    public void dailyCheckInAddsTheDaysCreditsAtTheBackend() throws Exception {
        int before = CommUtil.signUp.points;
        activity.findViewById(R.id.otherpage_item2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int credits = (Integer) dialog.findViewById(R.id.dialog_checkin_ok).getTag();
        assertTrue(credits > 0);
        dialog.findViewById(R.id.dialog_checkin_ok).performClick();
        await(() -> CommUtil.signUp.points == before + credits);
        assertTrue(CacheStore.getString(activity, "today_checkin_credits").endsWith("," + credits));
        assertEquals(util.AppConstants.dateKey(System.currentTimeMillis()), CacheStore.getString(activity, "checkin_days"));
        assertEquals(credits, CreditsUtils.getTodayCheckInCredits(activity));
        assertEquals("Check in successfully!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void checkInStreakPaysTheNextDayAndASecondCheckInPaysNothing() throws Exception {
        long now = System.currentTimeMillis();
        CacheStore.putString(activity, "checkin_days", util.AppConstants.dateKey(now - 86400000L));
        activity.findViewById(R.id.otherpage_item2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(20, dialog.findViewById(R.id.dialog_checkin_ok).getTag());
        dialog.findViewById(R.id.dialog_checkin_ok).performClick();
        await(() -> CreditsUtils.getTodayCheckInCredits(activity) == 20);
        assertEquals(util.AppConstants.dateKey(now) + "," + util.AppConstants.dateKey(now - 86400000L),
                CacheStore.getString(activity, "checkin_days"));
        AppStart.forgetLastClick();
        activity.findViewById(R.id.otherpage_item2).performClick();
        assertEquals(0, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_checkin_ok).getTag());
        assertEquals("2", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_checkin_days_value)).getText().toString());
    }

    @Test
    public void luckyWheelSpinEndsInADialogWhoseOkAddsTheCredits() throws Exception {
        int before = CommUtil.signUp.points;
        activity.findViewById(R.id.otherpage_go).performClick();
        assertEquals((CommUtil.signUp.maxWheel - 1) + "/" + CommUtil.signUp.maxWheel, page.limitText.getText().toString());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel_ok).performClick();
        await(() -> page.todayLuckyCredits > 0);
        assertEquals(before + page.todayLuckyCredits, CommUtil.signUp.points);
        assertEquals("Today " + page.todayLuckyCredits, page.todayCreditsText.getText().toString());
    }

    @Test
    public void slotMachineSpinsWhenTheTimerReadsZeroAndAgainOnceTheReelsStop() {
        activity.findViewById(R.id.otherpage_item1_number_scroll).performClick();
        assertTrue(page.spinning);
        assertEquals((CommUtil.signUp.maxWheel - 1) + "/" + CommUtil.signUp.maxWheel, page.limitText.getText().toString());
        assertEquals(CommUtil.signUp.maxWheel - 1, CreditsUtils.getTodayLuckyCount(activity, CommUtil.signUp.maxWheel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(page.spinning);
        activity.findViewById(R.id.otherpage_item1_number_scroll).performClick();
        assertEquals(CommUtil.signUp.maxWheel - 2, CreditsUtils.getTodayLuckyCount(activity, CommUtil.signUp.maxWheel));
    }

    @Test
    public void slotMachineStaysStillWithNoSpinsLeft() {
        // The page is a singleton, so a spin from an earlier test may still count as running.
        page.spinning = false;
        CreditsUtils.saveLuckyCount(activity, 0);
        activity.findViewById(R.id.main_state_btn_lv).performClick();
        activity.findViewById(R.id.main_state_btn_lv2).performClick();
        activity.findViewById(R.id.otherpage_item1_number_scroll).performClick();
        assertFalse(page.spinning);
        assertEquals(0, CreditsUtils.getTodayLuckyCount(activity, CommUtil.signUp.maxWheel));
    }

    @Test
    public void rewardedVideoWithNoAdFilledShowsWaiting() {
        activity.findViewById(R.id.otherpage_item4).performClick();
        assertNull(page.rewardedAd);
        assertEquals(activity.getString(R.string.waiting), page.videoText.getText().toString());
    }
}
