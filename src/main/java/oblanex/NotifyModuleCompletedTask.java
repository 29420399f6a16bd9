package oblanex;

import common.CompletionHolder;
import android.os.Bundle;
import android.os.RemoteException;
import play.core.protocol.PlayCoreService;
import play.core.protocol.PlayTask;

public final class NotifyModuleCompletedTask extends PlayTask
{
    public final DownloadService owner;
    public final int sessionId;
    public final String moduleName;
    public final CompletionHolder callback;
    public final int resultCode;

    public NotifyModuleCompletedTask(final DownloadService owner, final CompletionHolder completionHolder, final int sessionId, final String s, final CompletionHolder callback, final int resultCode) {
        super(completionHolder);
        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = s;
        this.callback = callback;
        this.resultCode = resultCode;
    }
    
    @Override
    public final void run() {
        try {
            final PlayCoreService service = (PlayCoreService) this.owner.sessionStore.service;
            final String packageName = this.owner.packageName;
            final int sessionId = this.sessionId;
            final String moduleName = this.moduleName;
            // The bundle carries only session_id and module_name. The callback and resultCode go
            // to ModuleCompletedCallback instead.
            final Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            service.notifyModuleCompleted(packageName, bundle, DownloadService.getExecutor(), new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.resultCode));
        }
        catch (RemoteException ex) {
            DownloadService.errorReporter.report(ex, "notifyModuleCompleted");
        }
    }
}
