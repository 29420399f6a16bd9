package app.ads3;

import android.os.Parcel;

import app.dynamic.ObjectWrapper;

/** Reads the object wrappers of the binder stubs and folds fields into hash codes. */
public final class Strings {
    private Strings() {}

    /** The wrapper whose binder comes next in the parcel, or null. */
    public static ObjectWrapper readWrapper(Parcel parcel, Parcel source) {
        return ObjectWrapper.WrapperStub.asInterface(source.readStrongBinder());
    }

    public static ObjectWrapper fromParcel(Parcel parcel, Parcel source) {
        return readWrapper(parcel, source);
    }

    /** Adds the hash of the value to the running hash, then multiplies, as equals-based hashes do. */
    public static int hashOf(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return hashOf(value, hash, multiplier);
    }
}
