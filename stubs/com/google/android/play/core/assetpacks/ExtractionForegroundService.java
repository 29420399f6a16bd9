package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oblanex.ExtractionServiceBinder;

/**
 * STAND-IN for Play Core's asset pack extraction service (the library isn't served here): a plain
 * service that extracts nothing; bound in the same process, it hands out its local binder.
 */
public class ExtractionForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ExtractionServiceBinder(this);
    }
}
