/*
 * Extends MediationRegistry with a running check, a stop call and a SessionToken status getter.
 */
package app.ads3;

public interface Service2 extends MediationRegistry {
    boolean isRunning();

    void stop();

    SessionToken getStatus();
}
