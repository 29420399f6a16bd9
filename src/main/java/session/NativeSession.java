/*
 * Contract that DeferringSession implements itself and forwards to once its delegate reference is
 * non-null.
 */
package session;

import model.SessionData;

/** Defines the interface to native sessions. */
public interface NativeSession {
    boolean isAvailable();
    void openSession(String sessionId, String sessionName, long timestamp, SessionData sessionData);
    SessionLogger getLogger(String sessionId);
    boolean isLoggable(String sessionId);
}
