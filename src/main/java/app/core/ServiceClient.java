package app.core;

import android.content.Context;
import android.os.Looper;

import app.signin.auth.BaseServiceClient;

/**
 * Abstract client that passes its context, looper, id and connection listeners to
 * {@link BaseServiceClient}.
 */
public abstract class ServiceClient extends BaseServiceClient {
    /**
     * Adds nothing to BaseServiceClient; all five arguments are passed on unchanged and in the
     * same order.
     */
    public ServiceClient(
            Context appContext,
            Looper mainLooper,
            int flags,
            BaseServiceClient.ConnectionCallbacks connectionCallbacks,
            BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(appContext, mainLooper, flags, connectionCallbacks, connectionFailedListener);
    }
}
