package app.ads3;

import android.content.Context;

/** A sync adapter bound to the context it runs in. */
public final class SyncAdapterImpl {
    public final Context context;
    public final SyncAdapter adapter;

    public SyncAdapterImpl(Context context, SyncAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }
}
