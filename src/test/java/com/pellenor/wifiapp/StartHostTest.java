package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.worker.BackgroundWorker;
import app.checkin.DialerFragment;
import app.device.CommUtil;
import backend.BackendServer;

/**
 * The host for the README's start command: the app starts from its manifest against the backend
 * stand-in, the main looper runs on past the start screen, and the screen is printed (the page
 * shown and its visible texts), then the drawer as a swipe opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHostTest {

    @Test
    public void startShowsTheDialerAndTheDrawerCarriesTheSipAccount() throws Exception {
        BackendServer server = AppStart.backend();
        try {
            MainActivity main = AppStart.signedUp();
            System.out.println("Page shown: " + BackgroundWorker.currentPage.getClass().getSimpleName());
            System.out.println("Visible texts: " + visibleTexts(main.findViewById(R.id.mainbody)));
            ((DrawerLayout) main.findViewById(R.id.root)).openDrawer(main.findViewById(R.id.menu));
            List<String> drawer = visibleTexts(main.findViewById(R.id.menu));
            System.out.println("Drawer: " + drawer);

            assertTrue(BackgroundWorker.currentPage instanceof DialerFragment);
            assertTrue(drawer.contains(CommUtil.signUp.sip));
            assertTrue(drawer.contains("" + CommUtil.signUp.points));
            assertEquals("Registration successful", MainActivity.lastRegStatus);
        } finally {
            AppStart.stop(server);
        }
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
