package com.dalvinix.anycall.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CommUtil;
import app.device.Prefs;
import app.model2.CallInfo2;
import backend.BackendServer;
import com.pellenor.wifiapp.AppStart;
import belvilor.CallService;

/** Job 28: the Play Store's INSTALL_REFERRER is kept and sent with the sign-up as &from=, crediting the inviter. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
        CommUtil.referrer = null;
    }

    @Test
    public void referrerGoesWithTheSignUp() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.context = app;
        CommUtil.appVersion = "1.0";
        CommUtil.countryCode = "US";
        CommUtil.language = "en";
        CommUtil.referrer = null;
        String inviterUuid = "inviter-" + System.nanoTime();
        CommUtil.deviceUuid = inviterUuid;
        CallInfo2 inviter = CallService.signUp();

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", inviter.sip));
        shadowOf(Looper.getMainLooper()).idle();
        CommUtil.deviceUuid = "invited-" + System.nanoTime();
        CallService.signUp();

        assertEquals(inviter.sip, CommUtil.referrer);
        CommUtil.referrer = null;
        CommUtil.deviceUuid = inviterUuid;
        assertTrue(CallService.signUp().points > inviter.points);
    }
}
