/*
 * Client side of a binder interface for a measurement service. Each method writes its arguments
 * into a parcel from obtainParcel and sends it under a fixed transaction code. The write order and
 * code must match what MeasurementServiceStub.dispatchTransaction reads for that code, or the stub
 * reads fields out of place. Methods with results use transactAndReadParcel and recycle the reply
 * after copying the result out; the rest use transactVoid.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxy implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor is the same string MeasurementServiceStub passes to its superclass, so
        // both ends agree on the interface.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        procParcel.writeString(str);
        procParcel.writeString(str2);
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        // Booleans travel as an int, 1 or 0, and the stub turns any nonzero int back into true.
        procParcel.writeInt(z ? 1 : 0);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        // For code 14, the stub's case 14 reads two strings, this int, then the config, in exactly
        // this order.
        Parcel txParcel = this.transactAndReadParcel(procParcel, 14);
        // The stub writes this reply with writeTypedList, so it is rebuilt with the matching
        // CREATOR. A null list written there comes back as null.
        ArrayList createTypedArrayList = txParcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        // The list is already built, so recycling the reply here does not touch it.
        txParcel.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        procParcel.writeString(str);
        procParcel.writeString(str2);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        Parcel txParcel = this.transactAndReadParcel(procParcel, 16);
        // Conditional properties come back as EventParcel items, not as UserAttributeParcel.
        ArrayList createTypedArrayList = txParcel.createTypedArrayList(EventParcel.CREATOR);
        txParcel.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetAppData(ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        // Void calls read nothing back; the stub answers these codes with only writeNoException.
        this.transactVoid(procParcel, 4);
    }

    @Override
    public final void beginSession(ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 18);
    }

    @Override
    public final void recordTimestampedEvent(long timestamp, String str, String str2, String str3) {
        Parcel procParcel = this.obtainParcel();
        // Code 10 carries a long followed by three strings, with no config parcel.
        procParcel.writeLong(timestamp);
        procParcel.writeString(str);
        procParcel.writeString(str2);
        procParcel.writeString(str3);
        this.transactVoid(procParcel, 10);
    }

    @Override
    public final void endSession(ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 20);
    }

    @Override
    public final void setConditionalProperty(EventParcel eventParcel, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        // The event goes first and the config second, matching the stub's case 12.
        ParcelUtil.writeParcelable(procParcel, eventParcel);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 12);
    }

    @Override
    public final byte[] exportEventData(BundleRequest bundleRequest, String str) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, bundleRequest);
        procParcel.writeString(str);
        // Code 9 answers with a byte array that the stub writes with writeByteArray.
        // createByteArray gives null back when a null array was written.
        Parcel txParcel = this.transactAndReadParcel(procParcel, 9);
        byte[] createByteArray = txParcel.createByteArray();
        txParcel.recycle();
        return createByteArray;
    }

    @Override
    public final List queryUserProperties(String str, String str2, String str3, boolean z) {
        Parcel procParcel = this.obtainParcel();
        procParcel.writeString(str);
        procParcel.writeString(str2);
        procParcel.writeString(str3);
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        procParcel.writeInt(z ? 1 : 0);
        // Unlike code 14, code 15 sends no config: three strings, then the boolean as an int.
        Parcel txParcel = this.transactAndReadParcel(procParcel, 15);
        ArrayList createTypedArrayList = txParcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        txParcel.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearConditionalProperty(BundleRequest bundleRequest, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, bundleRequest);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        // Code 1 sends the request first, then the config.
        this.transactVoid(procParcel, 1);
    }

    @Override
    public final void resetAnalyticsData(ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 6);
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, userAttributeParcel);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 2);
    }

    @Override
    public final String getAppInstanceId(ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        // The reply is a single string, read once before the parcel is recycled.
        Parcel txParcel = this.transactAndReadParcel(procParcel, 11);
        String readString = txParcel.readString();
        txParcel.recycle();
        return readString;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, ParcelableConfig parcelableConfig) {
        Parcel procParcel = this.obtainParcel();
        ParcelUtil.writeParcelable(procParcel, bundle);
        ParcelUtil.writeParcelable(procParcel, parcelableConfig);
        this.transactVoid(procParcel, 19);
    }

    @Override
    public final List getConditionalUserPropertiesByApp(String str, String str2, String str3) {
        Parcel procParcel = this.obtainParcel();
        procParcel.writeString(str);
        procParcel.writeString(str2);
        procParcel.writeString(str3);
        // Code 17 sends three strings and no config, and gets back a list of EventParcel.
        Parcel txParcel = this.transactAndReadParcel(procParcel, 17);
        ArrayList createTypedArrayList = txParcel.createTypedArrayList(EventParcel.CREATOR);
        txParcel.recycle();
        return createTypedArrayList;
    }
}
