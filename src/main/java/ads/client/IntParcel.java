/*
 * Wraps one int and writes it as field 2 inside a length-prefixed block, the layout
 * IntParcelCreator reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

public final class IntParcel extends ParcelBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();

    public final int version;

    public IntParcel(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeIntSlot(parcel, 2, this.version);
        // This call must follow every field write, since it closes the block opened with the
        // header token above.
        Constants.ParcelUtils.endLengthPrefix(parcel, header);
    }
}
