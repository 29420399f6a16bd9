/*
 * Declares a callback, typed by Result, that is told when work finishes.
 */
package app.api.core;

public interface PendingCallback<R extends Result> {
    void onFinished();
}
