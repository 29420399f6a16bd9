/*
 * Two-method contract: a readiness query and a completion callback.
 */
package app.proto;

public interface Completable {
    boolean isReady();

    void onDone();
}
