package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Builds a ViewMapHolder from the view (field 1) and map (field 2) binders that it writes.
 */
public final class ViewMapHolderCreator implements Parcelable.Creator<ViewMapHolder> {
    @Override
    public final ViewMapHolder[] newArray(int size) {
        return new ViewMapHolder[size];
    }

    @Override
    public final ViewMapHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder view = null;
        IBinder map = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    view = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 2:
                    map = ParcelReader.readStrongBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ViewMapHolder(view, map);
    }
}
