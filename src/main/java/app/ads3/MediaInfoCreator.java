package app.ads3;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerAndLength = n4.ParcelReader.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < headerAndLength) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    parcelFileDescriptor = n4.ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    z = n4.ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    z2 = n4.ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    j = n4.ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    z3 = n4.ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    n4.ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        n4.ParcelReader.assertEnd(parcel, headerAndLength);
        return new SafeParcelFile(parcelFileDescriptor, z, z2, j, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeParcelFile[i];
    }
}
