/*
 * Fetches advertising ID info on whatever thread runs it and reports the result to a listener. A
 * success goes to onSuccess, and the three caught failure types go to onFailure. Any other
 * exception propagates out of run().
 */
package app.ads3;

import android.content.Context;

import adid.AdIdClient;
import app.parcel2.ParcelFormatException;

import java.io.IOException;

public final class AdvertisingIdRunnable implements Runnable {
    public final Context context;
    public final ResultListener listener;

    public AdvertisingIdRunnable(Context context, ResultListener resultListener) {
        this.context = context;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.Info info = AdIdClient.getInfo(this.context);
            this.listener.onSuccess(info);
        } catch (IOException | IllegalStateException | ParcelFormatException e) {
            // The listener is told of the failure before it is logged, so a throwing listener
            // skips the log line.
            this.listener.onFailure(e);
            AdLog.errorWithThrowable("Exception while getting advertising Id info", e);
        }
    }
}
