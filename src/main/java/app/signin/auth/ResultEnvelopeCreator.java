package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelReader;

/**
 * Rebuilds a ResultEnvelope from its length-prefixed block: field 1 the status code, field 2 the
 * stored events.
 */
public final class ResultEnvelopeCreator implements Parcelable.Creator<ResultEnvelope> {

    @Override
    public final ResultEnvelope[] newArray(int size) {
        return new ResultEnvelope[size];
    }

    @Override
    public final ResultEnvelope createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int statusCode = 0;
        List<ConnectionParams> entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size != 0) {
                        entries = parcel.createTypedArrayList(ConnectionParams.CREATOR);
                        parcel.setDataPosition(position + size);
                    }
                    break;
                }
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ResultEnvelope(statusCode, entries);
    }
}
