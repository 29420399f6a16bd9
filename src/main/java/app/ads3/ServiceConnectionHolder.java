package app.ads3;

import android.content.Context;

import app.signin.auth.BaseServiceClient;

/**
 * Fetches an ad asset through the Play services ads asset service. That service is not part of
 * this app, so no response comes back (null) and the caller fetches over the network itself.
 */
public final class ServiceConnectionHolder {
    public final Context context;
    /** The asset cache service's client, as ClientConnectionCallbacks reads it; nothing connects one. */
    public BaseServiceClient binder;

    public ServiceConnectionHolder(Context context) {
        this.context = context;
    }

    public HttpResponse execute(NetworkRequest request) {
        return null;
    }
}
