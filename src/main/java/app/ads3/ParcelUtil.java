package app.ads3;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of the binder proxies and stubs: a parcelable goes as a flag (1
 * present, 0 null) and then its fields, an interface as its binder, and a reply must be read to its
 * end.
 */
public final class ParcelUtil {
    public static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();
    public static final ClassLoader classLoader = CLASS_LOADER;
    /** The layout version of the parcels that these helpers write. */
    public static final int parcelVersion = 1;

    private ParcelUtil() {}

    @SuppressWarnings("unchecked")
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : (T) creator.createFromParcel(parcel);
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeParcelableOrNull(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeObjectWrapper(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeCallback(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void write(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void write(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeValue(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeValue(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeTo(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeTo(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeToParcel(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeToParcel(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeTyped(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Fails when the parcel holds data that the reader left unread. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void enforceNoData(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoData(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkDataPosition(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void assertFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void verifyFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
