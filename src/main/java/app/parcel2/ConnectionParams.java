/*
 * Carries a name, three booleans and a Context across a Parcel. The Context travels as a binder:
 * writeToParcel wraps it in an ObjectWrapper2 for field 4. ConnectionParamsCreator passes the
 * binder it reads to the constructor, which turns it back into a Context.
 */
package app.parcel2;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.parcel.ParcelBase;

public final class ConnectionParams extends ParcelBase {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new ConnectionParamsCreator();
    public final boolean checked;

    public final Context context;
    public final boolean enabled;
    public final boolean persistent;
    public final String name;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeString(parcel, 1, this.name);
        Constants.ParcelUtils.writeBooleanSlot(parcel, 2, this.enabled);
        Constants.ParcelUtils.writeBooleanSlot(parcel, 3, this.checked);
        Context context = this.context;
        // A new wrapper is created around the current context on every write.
        Constants.ParcelUtils.writeStrongBinder(parcel, 4, new ObjectWrapper2<>(context));
        Constants.ParcelUtils.writeBooleanSlot(parcel, 5, this.persistent);
        Constants.ParcelUtils.endLengthPrefix(parcel, headerPosition);
    }

    public ConnectionParams(String name, boolean enabled, boolean checked, IBinder binder, boolean persistent) {
        this.name = name;
        this.enabled = enabled;
        this.checked = checked;
        // The binder is converted with ObjectWrapper.WrapperStub.asInterface, and then
        // ObjectWrapper2.unwrap extracts the wrapped object. The cast throws ClassCastException if
        // that object is not a Context.
        Context context = (Context) ObjectWrapper2.unwrap(ObjectWrapper.WrapperStub.asInterface(binder));
        this.context = context;
        this.persistent = persistent;
    }
}
