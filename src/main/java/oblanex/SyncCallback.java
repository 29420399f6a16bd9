package oblanex;

import app.tasks.TaskCompletionSource;

/** The callback binder SyncPacksTask passes; the reply completes the task as in ChunkCallback. */
public final class SyncCallback extends ChunkCallback {
    public SyncCallback(DownloadService service, TaskCompletionSource completionSource) {
        super(service, completionSource);
    }
}
