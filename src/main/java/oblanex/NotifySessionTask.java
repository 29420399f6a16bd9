/*
 * A launcher task that tells the remote asset module service a download session failed. It sends
 * the session id in a bundle together with the shared options bundle. The reply goes to a
 * SessionNotifier built from the same download service and the completion source.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;
import play.core.protocol.AssetModuleService;
import play.core.protocol.ServiceLauncher;

public final class NotifySessionTask extends ServiceLauncher {

    public final int sessionId;

    public final TaskCompletionSource completionSignal;

    public final DownloadService downloadService;

    public NotifySessionTask(DownloadService assetPackStorageSession, TaskCompletionSource taskSignal, int sessionId, TaskCompletionSource completionSignal) {
        // The first completion source goes to the launcher base class. The second one is given to
        // the SessionNotifier that handles the service's reply.
        super(taskSignal);
        this.downloadService = assetPackStorageSession;
        this.sessionId = sessionId;
        this.completionSignal = completionSignal;
    }

    @Override
    public final void execute() {
        try {
            DownloadService assetPackStorageSession = this.downloadService;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            ((AssetModuleService) assetPackStorageSession.connection.binder).notifySessionFailed(assetPackStorageSession.packageName, bundle, DownloadService.createOptionsBundle(), new SessionNotifier(this.downloadService, this.completionSignal));
        } catch (RemoteException e) {
            // A RemoteException is only logged, so completionSignal is not completed along this
            // path.
            DownloadService.logger.logError(e, "notifySessionFailed");
        }
    }
}
