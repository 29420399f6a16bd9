/*
 * Callback with a single no-argument onReady notification method.
 */
package app.ads3;

public interface Callback5 {
    void onReady();
}
