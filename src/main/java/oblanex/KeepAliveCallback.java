package oblanex;

import app.tasks.TaskCompletionSource;

/** The callback binder KeepAliveTask passes; the reply completes the task as in ChunkCallback. */
public final class KeepAliveCallback extends ChunkCallback {
    public KeepAliveCallback(DownloadService service, TaskCompletionSource completionSource) {
        super(service, completionSource);
    }
}
