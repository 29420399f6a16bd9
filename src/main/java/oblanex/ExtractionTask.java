/*
 * ChunkCallback bound to a download service and completion source, with no behaviour of its own.
 */
package oblanex;

import app.tasks.TaskCompletionSource;

public final class ExtractionTask extends ChunkCallback {
    public ExtractionTask(DownloadService downloadService, TaskCompletionSource completionCallback) {
        super(downloadService, completionCallback);
    }
}
