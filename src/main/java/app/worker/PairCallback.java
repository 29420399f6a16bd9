/*
 * Callback that takes two int results; BackgroundWorker holds one in a static field.
 */
package app.worker;

public interface PairCallback {
    void onResult(int a1, int a2);
}
