package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: a push message delivered to MyFirebaseService is posted as a notification that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void pushMessageBecomesANotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseService.class)
                .putExtra("title", "Free credits").putExtra("body", "Spin the wheel today");
        Robolectric.buildService(MyFirebaseService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(0) == null; i++) {
            Thread.sleep(50);
        }
        Notification posted = shadowOf(manager).getNotification(0);
        assertNotNull(posted);
        assertEquals("Free credits", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Spin the wheel today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyPushIsPostedToo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseService.class)
                .putExtra("credits", "100");
        Robolectric.buildService(MyFirebaseService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(0) == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(shadowOf(manager).getNotification(0));
    }
}
