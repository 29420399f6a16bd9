/*
 * Parcelable value pairing a UUID scheme id with a mime type, a byte payload and an encrypted
 * flag. writeToParcel and the Parcel constructor must keep the same field order: UUID as two
 * longs, then mime type, then bytes, then the flag as one byte.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable
{

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof DrmSchemeData))
        {
            return false;
        }
        if (obj == this)
        {
            return true;
        } else
        {
            DrmSchemeData drmschemedata = (DrmSchemeData)obj;
            // Ignores the encrypted flag. data is compared by content with Arrays.equals, and uuid
            // goes through DisplayUtil.equal.
            return mimeType.equals(drmschemedata.mimeType) && DisplayUtil.equal(uuid, drmschemedata.uuid) && Arrays.equals(data, drmschemedata.data);
        }
    }

    @Override
    public final int hashCode()
    {
        // Computed lazily and cached in cachedHash. Because 0 means not yet computed, a real hash
        // of 0 is recomputed on every call. encrypted is left out, which matches equals.
        int hash = cachedHash;
        if (hash == 0)
        {
            int i = uuid.hashCode() * 31;
            hash = Strings.combine(mimeType, i, 31) + Arrays.hashCode(data);
            cachedHash = hash;
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The most significant bits are written first; the Parcel constructor reads them back in
        // that order.
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(mimeType);
        parcel.writeByteArray(data);
        byte byte0;
        if (encrypted)
        {
            byte0 = 1;
        } else
        {
            byte0 = 0;
        }
        parcel.writeByte(byte0);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public DrmSchemeData(Parcel parcel)
    {
        // Java evaluates constructor arguments left to right, so the first long read becomes the
        // most significant bits, mirroring writeToParcel.
        uuid = new UUID(parcel.readLong(), parcel.readLong());
        mimeType = parcel.readString();
        data = parcel.createByteArray();
        boolean flag;
        if (parcel.readByte() != 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        encrypted = flag;
    }

    public DrmSchemeData(UUID uuid1, String s, byte abyte0[])
    {
        Objects.requireNonNull(uuid1);
        uuid = uuid1;
        mimeType = s;
        Objects.requireNonNull(abyte0);
        data = abyte0;
        // encrypted is final, so instances built here stay unencrypted; only the Parcel
        // constructor can set the flag.
        encrypted = false;
    }

    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new ParcelCreator();
    public int cachedHash;
    public final byte data[];
    public final boolean encrypted;
    public final String mimeType;
    public final UUID uuid;
}
