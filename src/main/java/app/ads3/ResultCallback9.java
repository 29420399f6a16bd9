/*
 * Single-method callback that accepts an Object and may throw RemoteException.
 */
package app.ads3;

public interface ResultCallback9 {
    void accept(Object obj) throws android.os.RemoteException;
}
