package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/** The ID3 attached picture frame, "APIC": a picture with its mime type, description and type. */
public final class ApicFrame extends UrlBase {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ParcelCreator2();
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(Parcel parcel) {
        super("APIC");
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
