package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public class ImageData extends ParcelBase {
    public static final Parcelable.Creator CREATOR = new NativeAdImageCreator();
    public final int width;
    public final byte[] bitmapData;

    public ImageData(int width, byte[] bitmapData) {
        this.width = width;
        this.bitmapData = bitmapData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match NativeAdImageCreator.
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeIntSlot(parcel, 1, this.width);
        ParcelUtils.writeByteArray(parcel, 2, this.bitmapData);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
