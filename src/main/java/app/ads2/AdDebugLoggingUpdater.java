/*
 * Asks AdIdClient whether the advertising ID is a fake one meant for debug logging, and publishes
 * the answer to the shared AdDebugState flags. Any IOException, IllegalStateException or
 * ParcelFormatException from the lookup is logged and counts as false, so debug logging is turned
 * off when the check fails.
 */
package app.ads2;

import android.content.Context;

import app.parcel2.ParcelFormatException;

import java.io.IOException;

import adid.AdIdClient;

import app.ads3.AdDebugState;
import app.ads3.AdLog;

public final class AdDebugLoggingUpdater extends BaseSignal {
    public final Context context;

    public AdDebugLoggingUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean isFakeAdId;
        try {
            isFakeAdId = AdIdClient.isAdIdFakeForDebugLogging(context);
        } catch (IOException e) {
            AdLog.errorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            isFakeAdId = false;
        } catch (IllegalStateException e) {
            AdLog.errorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            isFakeAdId = false;
        } catch (ParcelFormatException e) {
            AdLog.errorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            isFakeAdId = false;
        }
        // Both fields change under the shared lock, so a reader holding the lock never sees the
        // state marked known while the enablement value is still old.
        synchronized (AdDebugState.lock) {
            AdDebugState.loggingStateKnown = true;
            AdDebugState.debugLoggingEnabled = isFakeAdId;
        }
        AdLog.warn("Update ad debug logging enablement as " + isFakeAdId);
    }
}
