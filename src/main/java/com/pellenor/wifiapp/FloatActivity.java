/*
 * Hosts one page object, looked up by the hashCode extra of the launching intent and attached in
 * onCreate. Back presses, permission and activity results, and configuration changes are then
 * forwarded to that page. The page fills the float_layout container through addView and closes the
 * activity through closeFloatPage, which gives the page its onPrepare call before finish. Most
 * forwarding calls are wrapped so that an exception is logged and passed to the error reporter
 * instead of escaping the activity.
 */
package com.pellenor.wifiapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import Constants.StringFormats;

import app.AppContext;

import app.checkin.BasePage;

import reporting.ErrorReporter;

public class FloatActivity
        extends AppContext {
    private static final String TAG = "com.wifi.wificallingfreecall.FloatActivity";
    public BasePage floatPage;
    /**
     * Set when a back press in landscape forced portrait, so the next back press in portrait only
     * clears it instead of closing the page.
     */
    public boolean restoreOrientation = false;

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        boolean flag = true;
        // Key code 4 is the back key. Other keys get the default handling, while back is always
        // reported as handled.
        if (keyCode != 4) {
            flag = super.onKeyDown(keyCode, event);
        } else {
            Log.d(TAG, "onKeyDown(): floatPage = " + floatPage);
            // The page sees the back press first, and nothing more happens when it returns true.
            // Otherwise, starting in landscape: the first back forces portrait and sets
            // restoreOrientation, the second only clears it, and the third calls closeFloatPage.
            if (floatPage == null || !floatPage.onKeyDown(keyCode)) {
                switch (getResources().getConfiguration().orientation) {
                    default:
                        break;
                    case 1:
                        // portrait
                        if (restoreOrientation) {
                            restoreOrientation = false;
                        } else {
                            closeFloatPage();
                        }
                        break;
                    case 2:
                        // landscape
                        restoreOrientation = true;
                        // Falls through into case 3, which only breaks.
                        setRequestedOrientation(1);
                    case 3:

                        break;
                }
            }
        }
        return flag;
    }

    public void onRequestPermissionsResult(int i, String as[], int ai[]) {
        super.onRequestPermissionsResult(i, as, ai);
        Log.d(TAG, StringFormats.format("onRequestPermissionsResult(): requestCode = ", i, ", permissions = ").append(as).append(", grantResults = ").append(ai).toString());
        try {
            // If onCreate failed before assigning floatPage, this call throws, and the exception
            // is caught and reported like any other.
            floatPage.handlePermissionResult(this, i, as, ai);
        } catch (Exception exception) {
            Log.e(TAG, "", exception);
            ErrorReporter.instance().report(getApplicationContext(), exception);
        }
    }

    public void closeFloatPage() {
        try {
            if (floatPage != null) {
                // The page gets its onPrepare call before the activity finishes, and the exit
                // animation replaces the default transition.
                floatPage.onPrepare();
            }
            finish();
            overridePendingTransition(R.anim.exitanim, R.anim.enteranim2);
        } catch (Exception exception) {
            Log.e(TAG, "", exception);
            ErrorReporter.instance().report(getApplicationContext(), exception);
        }
    }

    /**
     * A rating star on the end-call page was released: the page closes, and the store page or the
     * share sheet that the rating opens comes up in its place.
     */
    public void onStarsTouchUp() {
        closeFloatPage();
    }

    public void addView(View view) {
        LinearLayout linearlayout = (LinearLayout) findViewById(R.id.float_layout);
        // -1 for both sizes is MATCH_PARENT. Removing the old children first keeps exactly one
        // page view in the container.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-1, -1);
        linearlayout.removeAllViews();
        linearlayout.addView(view, layoutparams);
    }

    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        try {
            Log.d("gggggggggggggggggg", "requestCode=" + i);
            floatPage.onActivityResult(this, i, j, intent);
        } catch (Exception exception) {
            Log.e(TAG, "", exception);
            ErrorReporter.instance().report(getApplicationContext(), exception);
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        try {
            super.onConfigurationChanged(configuration);
            // The page is hidden after every configuration change; in landscape, onHide is called
            // once more inside the switch.
            switch (getResources().getConfiguration().orientation) {
                case 2:
                    // landscape
                    floatPage.onHide();
                    break;
            }

            floatPage.onHide();
        } catch (Exception exception) {
            Log.e("FloatActivity", "onConfigurationChanged", exception);
            ErrorReporter.instance().report(getApplicationContext(), exception);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            // 0 is used when the extra is missing, and that key is then looked up in the page
            // registry like any other.
            int i = intent.getIntExtra("hashCode", 0);
            setContentView(R.layout.activity_float);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Because the clear follows the set, the translucent status and navigation flags end
            // up cleared.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Layout extends under the status bar, and the window draws its own system bar
            // backgrounds.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            floatPage = (BasePage) BasePage.pageRegistry.get(i);
            // The page gets its activity reference before attach. A failure anywhere in this block
            // is reported, and the activity stays open.
            floatPage.activity = this;
            floatPage.attach(this);
        } catch (Exception exception) {
            Log.e("FloatActivity", "onCreate", exception);
            ErrorReporter.instance().report(getApplicationContext(), exception);
        }
    }
}
