package oblanex;

import app.tasks.TaskCompletionSource;

/**
 * The callback binder NotifyModuleCompletedTask passes, with the session and module it reports;
 * the reply completes the task as in ChunkCallback.
 */
public final class ModuleCompletedCallback extends ChunkCallback {
    public final int sessionId;
    public final String moduleName;
    public final int resultCode;

    public ModuleCompletedCallback(DownloadService service, TaskCompletionSource completionSource, int sessionId,
            String moduleName, int resultCode) {
        super(service, completionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.resultCode = resultCode;
    }
}
