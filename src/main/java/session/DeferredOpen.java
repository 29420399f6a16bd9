/*
 * Callback that keeps the arguments of one openSession call and replays them onto the
 * NativeSession returned by the provider when accept runs.
 */
package session;

import callback.Callbacks;
import callback.ValueProvider;
import model.SessionData;

/**
 * Opens a session on the NativeSession once it becomes available.
 */
public final class DeferredOpen implements Callbacks.Callback {
    public final String sessionId;
    public final String sessionName;
    public final long timestamp;
    public final SessionData sessionData;

    public DeferredOpen(String sessionId, String sessionName, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    /**
     * The provider's value is cast to NativeSession, so a provider holding another type fails here
     * with ClassCastException.
     */
    @Override
    public final void accept(ValueProvider valueProvider) {
        ((NativeSession) valueProvider.get()).openSession(this.sessionId, this.sessionName, this.timestamp, this.sessionData);
    }
}
