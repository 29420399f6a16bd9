/*
 * A Parcelable wrapper around a Messenger built from a binder. It writes only the binder to a
 * parcel, and it compares and hashes by that binder, so two wrappers of one binder are equal.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class IpcMessenger implements Parcelable {
  public static final Parcelable.Creator<IpcMessenger> CREATOR = new BinderCreator();
  public Messenger app;

  public IpcMessenger(IBinder ipcMessengerObj) {
    this.app = new Messenger(ipcMessengerObj);
  }

  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    try {
        // Any argument that is not an IpcMessenger makes this cast throw, and false is returned.
        return this.app.getBinder().equals(((IpcMessenger) obj).app.getBinder());
    } catch (ClassCastException unused) {
      return false;
    }
  }

  public final int hashCode() {
    return this.app.getBinder().hashCode();
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel out, int flags) {
    out.writeStrongBinder(this.app.getBinder());
  }
}
