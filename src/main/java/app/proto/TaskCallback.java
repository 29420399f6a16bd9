/*
 * Single-method callback interface with a no-argument onComplete.
 */
package app.proto;

public interface TaskCallback {
    void onComplete();
}
