package app.measurement2;

import android.os.Bundle;

/**
 * The app's measurement session. The preferences' tracker says whether the session has run out:
 * more than minTimeout since the last pause. The main thread service's tracker starts sessions: a
 * session_start (_s) event under a new session id (_sid, the start in seconds).
 */
public final class SessionTracker {
    public final MeasurementManager manager;
    public final long minTimeout;

    public SessionTracker(MeasurementPrefs prefs, long minTimeout) {
        this.manager = prefs.manager;
        this.minTimeout = minTimeout;
    }

    public SessionTracker(MainThreadService service) {
        this.manager = service.manager;
        this.minTimeout = 0L;
    }

    public final boolean isExpired() {
        this.manager.clock.getClass();
        return System.currentTimeMillis() - this.manager.getHandler().lastPauseTime.getValue() > this.minTimeout;
    }

    /** With extendCurrent, a session that has not run out goes on and no new one starts. */
    public final void startSession(long timestamp, boolean extendCurrent) {
        MeasurementPrefs prefs = this.manager.getHandler();
        if (extendCurrent && prefs.lastPauseTime.getValue() > 0L && !prefs.isSessionExpired(timestamp)) {
            return;
        }
        MeasurementEventController controller = this.manager.getLifecycleHelper();
        long sessionId = timestamp / 1000L;
        controller.setUserPropertyInternal(timestamp, sessionId, "auto", "_sid");
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        controller.logEventAtTime(timestamp, params, "auto", "_s");
    }

    /** Forgets the last pause, so that no session counts as run out until the next one. */
    public final void reset() {
        this.manager.getHandler().lastPauseTime.setValue(0L);
    }
}
