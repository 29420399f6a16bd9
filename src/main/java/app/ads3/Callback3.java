/*
 * Defines one callback that receives either a successful result value through onSuccess or a
 * throwable through onFailure.
 */
package app.ads3;

public interface Callback3<V> {
    void onFailure(Throwable th);

    void onSuccess(V obj);
}
