/*
 * Receives the install-referrer broadcast and stores its referrer extra in the static
 * CommUtil.referrer field for other code to read.
 */
package com.dalvinix.anycall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.device.CommUtil;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String rawReferrer = intent.getStringExtra("referrer");
        Log.d("InstallReferrerReceiver", "install referrer:" + rawReferrer);
        // A missing or empty extra leaves any earlier value in place.
        if (rawReferrer != null && rawReferrer.length() > 0) {
            Log.d("InstallReferrerReceiver", "install referrer:" + rawReferrer);
            CommUtil.referrer = rawReferrer;
        }
    }
}
