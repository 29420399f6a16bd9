/*
 * Parcelable that carries a View and a Map across a binder as wrapped objects. The constructor
 * unwraps two binders, and writeToParcel wraps the same values again as strong binders in fields 1
 * and 2.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import Constants.ParcelUtils;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.parcel.ParcelBase;

@ParametersAreNonnullByDefault
public final class ViewMapHolder extends ParcelBase {
    public final View view;
    public final Map map;
    public static final Parcelable.Creator<ViewMapHolder> CREATOR = new ViewMapHolderCreator();

    public ViewMapHolder(IBinder iBinder, IBinder iBinder2) {
        this.view = (View) ObjectWrapper2.unwrap(ObjectWrapper.WrapperStub.asInterface(iBinder));
        this.map = (Map) ObjectWrapper2.unwrap(ObjectWrapper.WrapperStub.asInterface(iBinder2));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The length-prefixed block is opened before the fields and closed after them, so the
        // block's size is written into the parcel.
        int beginLengthPrefix = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeStrongBinder(parcel, 1, new ObjectWrapper2<>(this.view));
        ParcelUtils.writeStrongBinder(parcel, 2, new ObjectWrapper2<>(this.map));
        ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }
}
