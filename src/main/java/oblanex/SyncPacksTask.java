/*
 * A ServiceLauncher task that asks the remote asset-module service to sync the given packs for the
 * owning DownloadService's package. Results are delivered through a SyncCallback.
 */
package oblanex;


import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.tasks.TaskCompletionSource;
import play.core.protocol.AssetModuleService;
import play.core.protocol.ServiceLauncher;

/**
 * Takes two callbacks: the first goes to ServiceLauncher, and the second is passed to SyncCallback
 * and also receives failures here.
 */
public final class SyncPacksTask extends ServiceLauncher {
    public final DownloadService assetPackManager;
    public final TaskCompletionSource errorCallback;
    public final Map packParams;

    @Override // play.core.protocol.ServiceLauncher
    public final void execute() {
        try {
            ((AssetModuleService) this.assetPackManager.connection.binder).syncPacks(this.assetPackManager.packageName, DownloadService.toBundle(this.packParams), new SyncCallback(this.assetPackManager, this.errorCallback));
        } catch (RemoteException e) {
            DownloadService.logger.logError(e, "syncPacks");
            // Wrapping the failure in a RuntimeException fails the second completion source, so
            // callers waiting on it see a failed task instead of waiting indefinitely.
            this.errorCallback.trySetException(new RuntimeException(e));
        }
    }

    public SyncPacksTask(DownloadService assetPackManager, TaskCompletionSource errorCallback, HashMap hashMap, TaskCompletionSource errorCallback2) {
        super(errorCallback);
        this.assetPackManager = assetPackManager;
        this.packParams = hashMap;
        this.errorCallback = errorCallback2;
    }
}
