/*
 * Starts SIPVoiceCallService from the application context when this receiver fires, logging any
 * exception instead of letting it leave onReceive.
 */
package com.dalvinix.anycall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import compat.ForegroundServiceStarter;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BootCompletedReceiver", "start service SIPVoiceCallService....................");
        try {
            Intent serviceIntent = new Intent(context.getApplicationContext(),
                    com.dalvinix.anycall.service.SIPVoiceCallService.class);
            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android O the service is started through ForegroundServiceStarter with a
            // startForeground extra, since background starts of plain services are restricted
            // there; older versions call startService directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serviceIntent.putExtra("startForeground", true);
                ForegroundServiceStarter.start(context.getApplicationContext(), serviceIntent);
            } else {
                context.getApplicationContext().startService(serviceIntent);
            }
            Log.d("BootCompletedReceiver", "start service SIPVoiceCallService.successfully!");
        } catch (Exception e) {
            Log.e("BootCompletedReceiver", "onReceive(): e = ", e);
        }
    }
}
