/*
 * Holds DRM scheme data entries, sorted by uuid with at most one entry per uuid, and passes them
 * through a Parcel. The class is its own comparator: the varargs constructor sorts with compare
 * and then rejects adjacent equal uuids. Equality and hashing depend only on the entries array.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SchemeDataArray
        implements
        Comparator, Parcelable {
    public static final Creator<SchemeDataArray> CREATOR = new SchemeDataArrayCreator();
    public int cachedHash;
    public final int entryCount;

    public final DrmSchemeData[] entries;
    /**
     * The cached hash is ignored, so a hashed and an unhashed instance with equal entries are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(entries, ((SchemeDataArray) obj).entries);
    }
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        DrmSchemeData first = (DrmSchemeData) firstObject;
        DrmSchemeData second = (DrmSchemeData) secondObject;
        UUID sharedUuid = SchemeUuids.SHARED_UUID;
        // When the first uuid is SHARED_UUID, it ranks after a non-shared second and equal to
        // another shared one. In every other case the two uuids are compared in their natural
        // order.
        return sharedUuid.equals(first.uuid)
                ? sharedUuid.equals(second.uuid)
                ? 0
                : 1
                : first.uuid.compareTo(second.uuid);
    }

    @Override
    public final int hashCode() {
        int result = cachedHash;
        // Zero means not yet computed. If the array hash really is 0, it is recomputed on every
        // call.
        if (result == 0) {
            result = Arrays.hashCode(entries);
            cachedHash = result;
        }
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the entries are written, in their stored sorted order. The Parcel constructor reads
        // them back in that order.
        dest.writeTypedArray(entries, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    public SchemeDataArray(Parcel in) {
        // Read entries are neither re-sorted nor checked for duplicates.
        entries = in.createTypedArray(DrmSchemeData.CREATOR);
        entryCount = entries.length;
    }

    public SchemeDataArray(boolean clone, DrmSchemeData... entries) {
        // When clone is false, the caller's array itself is sorted and kept.
        DrmSchemeData[] copy = clone ? entries.clone() : entries;
        Arrays.sort(copy, this);
        // Sorting puts equal uuids next to each other, so one pass over neighbours finds every
        // duplicate. For uuids A, B, A the order becomes A, A, B and this throws.
        for (int i = 1; i < copy.length; ++i) {
            if (copy[i - 1].uuid.equals(copy[i].uuid)) {
                throw new IllegalArgumentException("Duplicate data for uuid: " + copy[i].uuid);
            }
        }
        this.entries = copy;
        entryCount = copy.length;
    }
}
