package app.ads3;

import android.content.Context;

/** What ProviderFactory3 builds for its other kinds: a context with the request throttler. */
public final class ThrottledProvider {
    public final Context context;
    public final RequestThrottler throttler;

    public ThrottledProvider(Context context, RequestThrottler throttler) {
        this.context = context;
        this.throttler = throttler;
    }
}
