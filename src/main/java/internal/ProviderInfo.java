package internal;

import android.content.Context;

/**
 * The context that the flag values are read for, and the supplier that reads them.
 */
public final class ProviderInfo {
    public final Context context;
    public final Memoized supplier;

    public ProviderInfo(Context context, Memoized supplier) {
        this.context = context;
        this.supplier = supplier;
    }
}
