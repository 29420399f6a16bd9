package app.ads3;

import android.content.Context;

/**
 * Fetches an ad asset through the Play services ads asset service. That service is not part of
 * this app, so no response comes back (null) and the caller fetches over the network itself.
 */
public final class ServiceConnectionHolder {
    public final Context context;

    public ServiceConnectionHolder(Context context) {
        this.context = context;
    }

    public HttpResponse execute(NetworkRequest request) {
        return null;
    }
}
