/*
 * Holds an adapter, a lazy update source, the shared ServiceBinder and a lazily resolved executor,
 * and switches the binder's update-requested flag. Turning the flag on starts a KeepAliveRunnable
 * on that executor, but only when the binder had nothing pending before the call.
 */
package oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;

public final class AssetPackManager {
    public static final PlayLogger TAG = new PlayLogger("AssetPackManager");
    public final Adapter appDetailsStore;
    public final Lazy executorProvider;
    public final ServiceBinder stateHolder;
    public final Lazy updateProvider;

    public final void setUpdateRequested(boolean updateRequested) {
        boolean alreadyPending;
        ServiceBinder serviceBinder = this.stateHolder;
        synchronized (serviceBinder) {
            // Reads pending under the binder's lock before the flag changes, so the check below
            // sees the state from before this call.
            alreadyPending = serviceBinder.pending != null;
        }
        ServiceBinder serviceBinder2 = this.stateHolder;
        synchronized (serviceBinder2) {
            serviceBinder2.updateRequested = updateRequested;
            // Runs refresh inside the same lock as the flag write.
            serviceBinder2.refresh();
        }
        // Turning the flag off, or turning it on while something is pending, starts no runnable.
        if (updateRequested && !alreadyPending) {
            ((Executor) this.executorProvider.get()).execute(new KeepAliveRunnable(this));
        }
    }

    public AssetPackManager(Adapter appDetailsStore, Lazy updateProvider, ServiceBinder stateHolder, Lazy lazy) {
        new Handler(Looper.getMainLooper());
        this.appDetailsStore = appDetailsStore;
        this.updateProvider = updateProvider;
        this.stateHolder = stateHolder;
        this.executorProvider = lazy;
    }
}
