package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

/**
 * A parcelable holding an integer code and a byte array.
 */
public final class AdIdentifier extends ParcelBase
{
    public static final Parcelable.Creator<AdIdentifier> CREATOR = new ParcelCreator4();

    public final int code;

    /**
     * The array is stored as given, not copied.
     */
    public final byte[] data;

    /**
     * Constructs an AdIdentifier with the specified code and byte array data.
     *
     * @param code The integer code.
     * @param data The byte array data.
     */
    public AdIdentifier(int code, byte[] data)
    {
        this.code = code;
        this.data = data;
    }

    /**
     * Serializes the object into a Parcel.
     *
     * @param dest  The Parcel where the data is written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // This opens a length-prefixed block, and endLengthPrefix closes it by writing its size.
        // Field ids 1 and 2 must match what CREATOR reads.
        int startPos = ParcelUtils.beginLengthPrefix(dest, 20293);
        ParcelUtils.writeIntSlot(dest, 1, this.code);
        ParcelUtils.writeByteArray(dest, 2, this.data);
        ParcelUtils.endLengthPrefix(dest, startPos);
    }
}
