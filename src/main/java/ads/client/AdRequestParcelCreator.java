package ads.client;

import app.ads3.AdRequestParcel;
import app.parcel.ParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String sourceParcel = null;
        AdResponseParcel adResponseParcel = null;
        Bundle bundle = null;
        String agentParcel = null;
        String hintParcel = null;
        String eventIdParcel = null;
        String tagForChildHint = null;
        long requestIdParcel = 0L;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            switch ((char) fieldId) {
                case '\u0001' /*1*/:
                    sourceParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0002' /*2*/:
                    requestIdParcel = ParcelReader.readLong(parcel, fieldId);
                    break;
                case '\u0003' /*3*/:
                    adResponseParcel = ParcelReader.readParcelable(parcel, fieldId, AdResponseParcel.CREATOR);
                    break;
                case '\u0004' /*4*/:
                    bundle = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case '\u0005' /*5*/:
                    eventIdParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0006' /*6*/:
                    hintParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0007' /*7*/:
                    agentParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\b' /*8*/:
                    tagForChildHint = ParcelReader.readString(parcel, fieldId);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, end);
        return new AdRequestParcel(sourceParcel, requestIdParcel, adResponseParcel, bundle, eventIdParcel, hintParcel, agentParcel, tagForChildHint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
