package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

/** Three numbers written as fields 1 to 3 of a length-prefixed block, as RecordCreator2 reads them. */
public final class RecordValue extends ParcelBase {
    public static final Parcelable.Creator<RecordValue> CREATOR = new RecordCreator2();
    public final int major;
    public final int attrs;
    public final int minor;

    public RecordValue(int major, int attrs, int minor) {
        this.major = major;
        this.attrs = attrs;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtils.beginLengthPrefix(out, 20293);
        ParcelUtils.writeIntSlot(out, 1, this.major);
        ParcelUtils.writeIntSlot(out, 2, this.attrs);
        ParcelUtils.writeIntSlot(out, 3, this.minor);
        ParcelUtils.endLengthPrefix(out, header);
    }
}
