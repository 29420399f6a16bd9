/*
 * Binder callback interface reporting an integer status and a connection.
 */
package app.ads3;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void notifyStatus(int status);

    void onConnected();
}
