/*
 * Rebuilds an IpcMessenger around the strong binder read from a parcel, and allocates IpcMessenger
 * arrays for the parcelable framework.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        return new IpcMessenger(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IpcMessenger[size];
    }
}
