/*
 * A Runnable that reports one completed pack for one session to an AssetPackService. An
 * AppUpdateException is logged rather than propagated.
 */
package oblanex;

import appupdate.AppUpdateException;

public final class ModuleCompletedNotifier implements Runnable {
    public final AssetPackService bufferFlusher;
    public final String packName;
    public final int sessionId;

    public ModuleCompletedNotifier(AssetPackService moduleListenerDelegate, int i, String str) {
        this.bufferFlusher = moduleListenerDelegate;
        this.sessionId = i;
        this.packName = str;
    }

    @Override
    public final void run() {
        AssetPackService bufferFlusher = this.bufferFlusher;
        int sessionId = this.sessionId;
        String packName = this.packName;
        // Fails fast with NullPointerException when no service was supplied.
        bufferFlusher.getClass();
        try {
            bufferFlusher.notifyModuleCompleted(sessionId, packName);
        } catch (AppUpdateException e) {
            // Logging here keeps the failure from escaping run() into the executing thread.
            AssetPackService.logger.error("notifyModuleCompleted failed", e);
        }
    }
}
