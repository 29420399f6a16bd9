package app.ads3;

import android.content.Context;

/** The ad cache that ContextProviderFactory makes for a context. */
public final class AdCache {
    public final Context context;

    public AdCache(Context context) {
        this.context = context;
    }
}
