/*
 * Handles a failed extraction for one session by marking its pack with status 5 and then queuing
 * deletion of that session. Both steps go through the shared PackRegistry: the status change is
 * made while holding its lock, and the delete task is handed to the registry's execute method
 * afterwards. The constructor receives its collaborators from ExtractorErrorHandlerFactory, and
 * handleError uses only the registry and the static logger.
 */
package oblanex;

import java.util.concurrent.atomic.AtomicBoolean;
import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;

public final class ExtractorErrorHandler {

    /**
     * A single logger tagged "ExtractorLooper" is shared by every handler instance.
     */
    public static final PlayLogger logger = new PlayLogger("ExtractorLooper");

    public final PackRegistry packRegistry;

    public final Lazy callback;

    public final SessionState sessionState;

    public final AdapterWrapper packStates;

    public final DownloadState downloadState;

    public final ExtractorState extractorState;

    public final AdapterProvider executor;

    public final PackPromoter errorReporter;

    public final ZipEntryRecord listener;

    /**
     * Set to false in the constructor, and handleError never reads or changes it.
     */
    public final AtomicBoolean handled;

    public ExtractorErrorHandler(PackRegistry packRegistry, Lazy callback, SessionState sessionState, AdapterWrapper packStates, DownloadState downloadState, ExtractorState extractorState, AdapterProvider executor, PackPromoter errorReporter, ZipEntryRecord listener) {
        this.packRegistry = packRegistry;
        this.callback = callback;
        this.sessionState = sessionState;
        this.packStates = packStates;
        this.downloadState = downloadState;
        this.extractorState = extractorState;
        this.executor = executor;
        this.errorReporter = errorReporter;
        this.listener = listener;
        handled = new AtomicBoolean(false);
    }

    /**
     * The errorCode argument is the key passed to both getSpan and SessionDeleteTask, so it
     * selects which session's pack is marked and deleted.
     */
    public final void handleError(final int errorCode, final Exception e) {
        try {
            final PackRegistry packRegistry = this.packRegistry;
            // getClass() forces a NullPointerException at this point if the registry field is
            // null.
            packRegistry.getClass();
            try {
                packRegistry.lock.lock();
                // Status 5 is set under the registry lock before the session is handed off
                packRegistry.getSpan(errorCode).pack.version = 5;
            } finally {
                // Unlocking in finally releases the lock even when getSpan or the status write
                // throws, so later registry calls cannot block on it.
                packRegistry.lock.unlock();
            }
            final PackRegistry packRegistry2 = this.packRegistry;
            packRegistry2.getClass();
            // The delete task is queued only after the lock has been released, so it does not run
            // while this method still holds the lock.
            packRegistry2.execute(new SessionDeleteTask(packRegistry2, errorCode));
        } catch (AssetPackException ex2) {
            // The logged text is the message of the original exception e, not of ex2, and the
            // failure is not rethrown, so the caller carries on.
            ExtractorErrorHandler.logger.log("Error during error handling: %s", e.getMessage());
        }
    }
}
