/*
 * Binder interface whose single call delivers an AdResponseParcel to the receiver.
 */
package app.ads3;

import android.os.IInterface;

import ads.client.AdResponseParcel;

public interface ResponseCallback extends IInterface {
   void onResponse(AdResponseParcel response);
}
