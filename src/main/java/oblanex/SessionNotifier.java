package oblanex;

import tasks.CompletionSignal;

/**
 * Adds nothing to ChunkCallback. NotifySessionTask passes it as the callback for
 * notifySessionFailed.
 */
public final class SessionNotifier extends ChunkCallback {
    public SessionNotifier(DownloadService assetPackStorageSession, CompletionSignal taskFactory) {
        super(assetPackStorageSession, taskFactory);
    }
}
