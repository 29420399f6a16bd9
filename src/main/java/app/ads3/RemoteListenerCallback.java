/*
 * Binder interface for receiving a listener-added notice, an error code, or an ad response result.
 */
package app.ads3;

import android.os.IInterface;

import ads.client.AdResponseParcel;

public interface RemoteListenerCallback extends IInterface {
    void onListenerAdded(ListenerInfo name);
    void onError(int number);
    void onResult(AdResponseParcel config);
}
