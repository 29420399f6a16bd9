package com.dalvinix.anycall.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 27: the system's BOOT_COMPLETED broadcast reaches the manifest's receiver, which starts SIPVoiceCallService. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootCompletedStartsTheReminderService() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SIPVoiceCallService.class.getName(), started.getComponent().getClassName());
        assertEquals(true, started.getBooleanExtra("startForeground", false));
    }
}
