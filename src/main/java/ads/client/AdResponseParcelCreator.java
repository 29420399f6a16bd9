package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads what AdResponseParcel.writeToParcel writes: fields 1 to 5 inside one length prefix. */
public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int errorCode = 0;
        String message = null;
        String responseId = null;
        AdResponseParcel nextResponse = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    errorCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    responseId = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    nextResponse = ParcelReader.readParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, end);
        return new AdResponseParcel(errorCode, message, responseId, nextResponse, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponseParcel[size];
    }
}
