package oblanex;


import ads.click.EventParams;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import play.core.protocol.ProtocolTask;
import play.core.protocol.SyncService;
import tasks.ErrorCallback;

/**
 * Takes two callbacks: the first goes to ProtocolTask, and the second is passed to SyncCallback
 * and also receives failures here.
 */
public final class SyncPacksTask extends ProtocolTask {
    public final EventParams assetPackManager;
    public final ErrorCallback errorCallback;
    public final Map packParams;

    @Override // play.core.protocol.ProtocolTask
    public final void execute() {
        try {
            ((SyncService) this.assetPackManager.connection.binder).syncPacks(this.assetPackManager.packageName, EventParams.toBundle(this.packParams), new SyncCallback(this.assetPackManager, this.errorCallback));
        } catch (RemoteException e) {
            // A failed remote call is reported, then wrapped in a RuntimeException so the callback
            // receives an unchecked error instead of execute() throwing.
            EventParams.logger.report(e, "syncPacks");
            this.errorCallback.onFailure(new RuntimeException(e));
        }
    }

    public SyncPacksTask(EventParams assetPackManager, ErrorCallback errorCallback, HashMap hashMap, ErrorCallback errorCallback2) {
        super(errorCallback);
        this.assetPackManager = assetPackManager;
        this.packParams = hashMap;
        this.errorCallback = errorCallback2;
    }
}
