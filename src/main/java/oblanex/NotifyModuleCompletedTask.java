/*
 * Runs as a ServiceLauncher task that tells the bound asset module service one module of a session
 * has completed. It builds a bundle holding the session id and module name, then calls
 * notifyModuleCompleted with the owner's package name and options. The reply goes to a
 * ModuleCompletedCallback that carries the callback source, session, module and result code.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import app.tasks.TaskCompletionSource;
import play.core.protocol.AssetModuleService;
import play.core.protocol.ServiceLauncher;

public final class NotifyModuleCompletedTask extends ServiceLauncher
{
    public final DownloadService owner;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource callback;
    public final int resultCode;

    public NotifyModuleCompletedTask(final DownloadService owner, final TaskCompletionSource completionHolder, final int sessionId, final String s, final TaskCompletionSource callback, final int resultCode) {
        // completionHolder goes to the superclass, while callback is kept for
        // ModuleCompletedCallback.
        super(completionHolder);
        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = s;
        this.callback = callback;
        this.resultCode = resultCode;
    }
    
    @Override
    public final void execute() {
        try {
            // The owner's connection must already hold a bound binder, because the cast and the
            // call both use it directly.
            final AssetModuleService service = (AssetModuleService) this.owner.connection.binder;
            final String packageName = this.owner.packageName;
            final int sessionId = this.sessionId;
            final String moduleName = this.moduleName;
            final Bundle bundle = new Bundle();
            // The keys "session_id" and "module_name" are the names the service call receives
            // these values under.
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            service.notifyModuleCompleted(packageName, bundle, DownloadService.createOptionsBundle(), new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.resultCode));
        }
        catch (RemoteException ex) {
            // A RemoteException is only logged, and nothing in this method completes callback in
            // that case.
            DownloadService.logger.logError(ex, "notifyModuleCompleted");
        }
    }
}
