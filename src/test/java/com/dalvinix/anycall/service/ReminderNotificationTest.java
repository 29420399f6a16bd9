package com.dalvinix.anycall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pellenor.wifiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.util.CacheStore;
import util.AppConstants;

/** Job 26: SIPVoiceCallService posts its wheel reminder on start and a check-in reminder on channel_001. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {
    @Test
    public void serviceRemindsOfTheWheelAndTheCheckIn() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(SIPVoiceCallService.class,
                new Intent(app, SIPVoiceCallService.class).putExtra("data", "notify_checkin"))
                .create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("channel_001"));
        Notification wheel = shadowOf(manager).getNotification(1);
        assertEquals(app.getString(R.string.notify_wheel_title), wheel.extras.getString(Notification.EXTRA_TITLE));
        Notification checkin = shadowOf(manager).getNotification(2);
        assertEquals("channel_001", checkin.getChannelId());
        assertEquals(app.getString(R.string.notify_checkin_text), checkin.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void remindersAreWithdrawnOnceCheckedInAndTheSpinsAreUsedUp() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<SIPVoiceCallService> service = Robolectric.buildService(SIPVoiceCallService.class,
                new Intent(app, SIPVoiceCallService.class).putExtra("data", "notify_checkin")).create().startCommand(0, 1);
        assertNotNull(shadowOf(manager).getNotification(2));
        CacheStore.putBool(app, "notify_checkin", true);
        service.withIntent(new Intent(app, SIPVoiceCallService.class).putExtra("data", "notify_checkin")).startCommand(0, 2);
        assertNull(shadowOf(manager).getNotification(2));

        String today = AppConstants.formatDate(System.currentTimeMillis());
        CacheStore.prefs(app).edit().putInt("max_lucky_count", 5).commit();
        CacheStore.put(app, "today_lucky_count", today + ",1");
        service.withIntent(new Intent(app, SIPVoiceCallService.class).putExtra("data", "notify_wheel")).startCommand(0, 3);
        assertNotNull(shadowOf(manager).getNotification(1));
        CacheStore.put(app, "today_lucky_count", today + ",0");
        service.withIntent(new Intent(app, SIPVoiceCallService.class).putExtra("data", "notify_wheel")).startCommand(0, 4);
        assertNull(shadowOf(manager).getNotification(1));
    }
}
