package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import api.signin.internal.GoogleApiManager;
import app.parcel2.ConnectionResult;

/**
 * Shows the resolution that a failed Play services connection offers, and reports its outcome
 * to the GoogleApiManager: success reconnects the clients, anything else fails the calls of the
 * client given as failing_client_id.
 */
public class GoogleApiActivity extends Activity {
    /**
     * Request code of the resolution this activity starts.
     */
    public static final int RESOLUTION_REQUEST_CODE = 1;

    /**
     * 0 while no resolution runs, 1 once it was started.
     */
    public int resolutionState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            resolutionState = savedInstanceState.getInt("resolution");
        }
        if (resolutionState != 1) {
            Bundle extras = getIntent().getExtras();
            PendingIntent pendingIntent = extras == null ? null : (PendingIntent) extras.get("pending_intent");
            if (pendingIntent == null) {
                Log.e("GoogleApiActivity", "Activity started without resolution");
                finish();
                return;
            }
            try {
                startIntentSenderForResult(pendingIntent.getIntentSender(), RESOLUTION_REQUEST_CODE, null, 0, 0, 0);
                resolutionState = 1;
            } catch (IntentSender.SendIntentException | ActivityNotFoundException e) {
                Log.e("GoogleApiActivity", "Failed to launch pendingIntent", e);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESOLUTION_REQUEST_CODE) {
            boolean notifyManager = getIntent().getBooleanExtra("notify_manager", true);
            resolutionState = 0;
            setResult(resultCode, data);
            if (notifyManager) {
                GoogleApiManager manager = GoogleApiManager.getInstance(this);
                if (resultCode == RESULT_OK) {
                    manager.handler.sendMessage(manager.handler.obtainMessage(3));
                } else if (resultCode == RESULT_CANCELED) {
                    manager.handleError(new ConnectionResult(13, null), getIntent().getIntExtra("failing_client_id", -1));
                }
            }
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("resolution", resolutionState);
        super.onSaveInstanceState(outState);
    }
}
