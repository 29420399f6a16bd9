/*
 * Handler on a given Looper that wraps message processing with error handling. A failure during
 * dispatch is reported as a crash when reporting is enabled, then rethrown. An exception from
 * handleMessage is logged and swallowed.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.crash.CrashReporter;
import app.core.ServiceLocator;
import app.ads3.BaseHandler;
import app.ads3.CrashFlags;

public final class MessageHandler extends BaseHandler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchSafely(Message message) {
        try {
            super.dispatchSafely(message);
        } catch (Throwable t) {
            MainThread mainThread = ServiceLocator.instance.cacheManager;
            Context context = ServiceLocator.instance.adConfig.appContext;
            // Without an application context in adConfig, no report is attempted, but the failure
            // is still rethrown.
            if (context != null) {
                boolean enabled;
                try {
                    // A flag that cannot be read throws IllegalStateException, which is treated as
                    // reporting disabled.
                    enabled = (Boolean) CrashFlags.REPORT_ENABLED.get();
                } catch (IllegalStateException ignored) {
                    enabled = false;
                }
                if (enabled) {
                    CrashReporter.report(context, t);
                }
            }
            // Rethrowing passes the original failure on, so reporting never hides it from the
            // looper.
            throw t;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            ServiceLocator.instance.adConfig.logError("AdMobHandler.handleMessage",
                    e);
        }
    }
}
