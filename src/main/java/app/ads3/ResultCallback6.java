/*
 * Single-method callback that receives a SessionInterface.
 */
package app.ads3;

public interface ResultCallback6 {

    void onResult(SessionInterface sessionInterface);
}
