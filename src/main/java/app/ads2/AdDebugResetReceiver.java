/*
 * Responds to a broadcast by invalidating the shared ad debug logging state under its lock, then
 * triggering a fresh logging update.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.AdDebugLogger;
import app.ads3.AdDebugState;
import app.ads3.AdLog;

public final class AdDebugResetReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, Intent intent) {
        synchronized (AdDebugState.lock) {
            AdDebugState.loggingStateKnown = false;
            AdDebugState.debugLoggingEnabled = false;
            AdLog.warn("Ad debug logging enablement is out of date.");
        }
        // Called after the lock is released, once the flags already read as unknown and disabled.
        AdDebugLogger.updateDebugLogging(context);
    }
}
