/*
 * Stands in for a NativeSession kept in an atomic reference that starts null. Queries answer as
 * unavailable, with false or the shared no-op logger, while the reference is empty, and forward to
 * it once set. Each openSession call is queued as a DeferredOpen on the callbacks object instead
 * of being sent directly.
 */
package session;

import android.util.Log;

import callback.Callbacks;
import registry.HandlerRegistry;

import java.util.concurrent.atomic.AtomicReference;

import model.SessionData;

import app.log.LogBuilder;

/** Allow accessing the NativeSession before the delegate gets available. */
public final class DeferringSession implements NativeSession {
    public final AtomicReference<NativeSession> delegate = new AtomicReference<>(null);
    public final Callbacks<NativeSession> deferred;
    public static final NoOpLogger noOpLogger = new NoOpLogger();

    public static final class NoOpLogger implements SessionLogger {
    }

    /**
     * The callbacks object is cast to HandlerRegistry here and in openSession, so it must also be
     * of that type or the cast throws ClassCastException.
     */
    public DeferringSession(Callbacks<NativeSession> callbacks) {
        super();
        this.deferred = callbacks;
        ((HandlerRegistry) this.deferred).register(new SessionListener(this));
    }

    @Override
    public final SessionLogger getLogger(String sessionId) {
        // Reading the reference once into a local keeps the null check and the call on the same
        // instance even if the delegate changes concurrently.
        NativeSession nativeSession = (NativeSession) this.delegate.get();
        return nativeSession == null ? DeferringSession.noOpLogger : nativeSession.getLogger(sessionId);
    }

    @Override
    public final boolean isLoggable(String sessionId) {
        NativeSession nativeSession = (NativeSession) this.delegate.get();
        return nativeSession != null && nativeSession.isLoggable(sessionId);
    }

    @Override
    public final void openSession(String sessionId, String sessionName, long timestamp, SessionData sessionData) {
        String message = LogBuilder.join("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((HandlerRegistry) this.deferred).register(new DeferredOpen(sessionId, sessionName, timestamp, sessionData));
    }

    @Override
    public final boolean isAvailable() {
        NativeSession nativeSession = (NativeSession) this.delegate.get();
        return nativeSession != null && nativeSession.isAvailable();
    }
}
