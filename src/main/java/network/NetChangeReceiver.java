/*
 * On each broadcast, checks whether an active network is connected, may start the user info fetch,
 * stores the result in BackgroundWorker.enabled and then calls onFinished on
 * BackgroundWorker.currentPage when one is set. The constructor stores itself in the static field,
 * so the most recently built receiver replaces any earlier one there.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.device.CommUtil;
import app.worker.BackgroundWorker;

import com.pellenor.wifiapp.MainActivity;

/**
 * Reacts to connectivity changes.
 */
public final class NetChangeReceiver extends BroadcastReceiver {
    public static NetChangeReceiver instance;
    public Context context;

    public NetChangeReceiver(MainActivity mainActivity) {
        instance = this;
        this.context = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("NetChangeReceiver", "onReceive(): ");
        boolean isActiveNetwork = false;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isActiveNetwork = true;
        }
        Log.d("NetChangeReceiver", "onReceive(): isActiveNetwork = " + isActiveNetwork + ", AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
        // Reads enabled before it is overwritten below, so the fetch starts only on a change from
        // disconnected to connected while CommUtil.signUp is still null; a failure to start is
        // printed and otherwise ignored.
        if (!BackgroundWorker.enabled && isActiveNetwork && CommUtil.signUp == null) {
            MainActivity activity = MainActivity.instance;
            Log.d("MainActivity", "retryGetSignUpWhenHasNetwork()");
            try {
                activity.new UserInfoThread().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BackgroundWorker.enabled = isActiveNetwork;
        BackgroundWorker worker = BackgroundWorker.currentPage;
        if (worker != null) {
            worker.onFinished();
        }
    }
}
