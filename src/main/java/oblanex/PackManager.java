package oblanex;

import android.content.Context;
import android.os.Handler;

import app.component.Manager;

/** The asset pack manager at the root of the module: its storage, the manager and the main-thread handler. */
public final class PackManager implements Manager {
    public final Context context;
    public final Adapter storage;
    public final AssetPackManager manager;
    public final Handler handler;

    public PackManager(Context context, Adapter storage, AssetPackManager manager, Handler handler) {
        this.context = context;
        this.storage = storage;
        this.manager = manager;
        this.handler = handler;
    }
}
