/*
 * Adds nothing to ChunkCallback; its constructor only passes both arguments to the base class.
 */
package oblanex;

import app.tasks.TaskCompletionSource;

public final class SessionNotifier extends ChunkCallback {
    public SessionNotifier(DownloadService assetPackStorageSession, TaskCompletionSource taskFactory) {
        super(assetPackStorageSession, taskFactory);
    }
}
