package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import Constants.ParcelUtils;

/**
 * The parameters of an event, kept in a bundle that is copied out, never handed out; field 2 of
 * its parcel form.
 */
public final class BundleHolder implements Parcelable, Iterable<String> {
    public static final Parcelable.Creator CREATOR = new BundleParcelCreator();

    public final Bundle values;

    public BundleHolder(Bundle values) {
        this.values = values;
    }

    public Bundle getBundle() {
        return new Bundle(values);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public int size() {
        return values.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new KeyIterator(this);
    }

    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeBundle(parcel, 2, getBundle());
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
