/*
 * Wraps an array of ParcelableType items so it can be passed through a Parcel, with equality based
 * on the elements.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ParcelableItemList implements Parcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableItemListCreator();

    public final ParcelableType[] items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, then compares the two arrays element by element.
        if (o == null || ParcelableItemList.class != o.getClass()) {
            return false;
        }
        ParcelableItemList other = (ParcelableItemList) o;
        return Arrays.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(items);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the count first and then each item; the Parcel constructor reads them back in the
        // same order.
        dest.writeInt(items.length);
        for (ParcelableType item : items) {
            dest.writeParcelable(item, 0);
        }
    }

    public ParcelableItemList(Parcel in) {
        ParcelableType[] values = new ParcelableType[in.readInt()];
        this.items = values;
        for (int i = 0; i < values.length; i++) {
            // Items are read with ParcelableType's class loader so the parceled class can be
            // found.
            values[i] = (ParcelableType) in.readParcelable(ParcelableType.class.getClassLoader());
        }
    }

    public ParcelableItemList(ArrayList list) {
        ParcelableType[] values = new ParcelableType[list.size()];
        this.items = values;
        // The array is sized to the list, so toArray fills it in place; an element that is not a
        // ParcelableType throws ArrayStoreException.
        list.toArray(values);
    }
}
