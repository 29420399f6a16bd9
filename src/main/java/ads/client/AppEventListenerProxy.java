/*
 * Binder client for app events: onAppEvent writes the event name, then its data, as strings and
 * sends them as transaction 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.RemoteProxy;

public final class AppEventListenerProxy extends RemoteProxy implements AppEventListener {
  public AppEventListenerProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
  }

  @Override
  public final void onAppEvent(String name, String data) {
    Parcel parcel = obtainParcel();
    parcel.writeString(name);
    parcel.writeString(data);
    transactVoidAlt(parcel, 1);
  }
}
