/*
 * Sends verbose log output under the Ads tag. Output appears only when AdLog allows level 2 and
 * the VERBOSE_LOGGING flag is on. Messages over 4000 characters are split into several log entries
 * so none is cut off.
 */
package app.ads2;

import android.util.Log;

import java.util.Iterator;

import app.ads3.AdLog;
import app.ads3.LogFlags;

public final class AdsLog extends AdLog {
    public AdsLog() {
    }

    /**
     * The inherited splitter cuts long messages into chunks. The first chunk goes out under the
     * tag Ads and each later chunk under Ads-cont, so continuations can be told apart from new
     * messages.
     */
    public static void logMessage(String message) {
        if (isLoggable()) {
            // long messages are split into chunks
            if (message != null && message.length() > 4000) {
                Iterator it = splitter.iterate(message);
                boolean first = true;
                while (it.hasNext()) {
                    String chunk = (String) it.next();
                    if (first) {
                        Log.v("Ads", chunk);
                    } else {
                        Log.v("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.v("Ads", message);
            }
        }
    }

    /**
     * Unlike logMessage, this message is never split. The throwable is passed to Log.v, which
     * prints its stack trace with the message.
     */
    public static void logError(String message, Throwable throwable) {
        if (isLoggable()) {
            Log.v("Ads", message, throwable);
        }
    }

    /**
     * Both checks must pass. The VERBOSE_LOGGING flag is read again on every call, so changing it
     * takes effect on the next log call.
     */
    public static boolean isLoggable() {
        return AdLog.isLoggable(2) && (Boolean) LogFlags.VERBOSE_LOGGING.get();
    }
}
