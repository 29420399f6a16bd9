/*
 * ServiceLauncher task that sends a keepAlive call for a download session to the asset module
 * service over its bound connection.
 */
package oblanex;

import android.os.RemoteException;

import play.core.protocol.AssetModuleService;
import play.core.protocol.ServiceLauncher;
import app.tasks.TaskCompletionSource;

public final class KeepAliveTask extends ServiceLauncher {
    public final DownloadService session;
    public final TaskCompletionSource callback;

    public KeepAliveTask(DownloadService downloadService, TaskCompletionSource completionCallback, TaskCompletionSource keepAliveCallback) {
        // The first completion source goes to the launcher. The second is kept and passed to the
        // KeepAliveCallback that receives the service's reply.
        super(completionCallback);
        this.session = downloadService;
        this.callback = keepAliveCallback;
    }

    @Override
    public final void execute() {
        try {
            DownloadService session = this.session;
            ((AssetModuleService) session.connection.binder)
                    .keepAlive(session.packageName, DownloadService.createOptionsBundle(), new KeepAliveCallback(this.session, this.callback));
        } catch (RemoteException e) {
            // A RemoteException is only logged. It is not rethrown, and keepAliveCallback is not
            // completed here.
            DownloadService.logger.logError(e, "keepAlive");
        }
    }
}
