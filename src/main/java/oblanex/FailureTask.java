/*
 * A ChunkCallback subclass that adds no behavior and passes both arguments unchanged to its
 * superclass.
 */
package oblanex;


import app.tasks.TaskCompletionSource;

public final class FailureTask extends ChunkCallback {
    public FailureTask(DownloadService assetPackManager, TaskCompletionSource errorCallback) {
        super(assetPackManager, errorCallback);
    }
}
