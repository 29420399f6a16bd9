/*
 * Callback pair that signals the beginning and the end of an operation.
 */
package app.ads3;

public interface CallbackListener {
    void onBegin();
    void onEnd();
}
