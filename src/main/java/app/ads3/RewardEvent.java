package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;
import app.parcel.ParcelBase;
import app.parcel.ParcelReader;

/**
 * An ad error as it crosses the binder: its code, message and domain, the error that caused it and
 * the response info, in the tagged parcel layout.
 */
public final class RewardEvent extends ParcelBase {
    public static final Parcelable.Creator<RewardEvent> CREATOR = new Parcelable.Creator<RewardEvent>() {
        @Override
        public RewardEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int code = 0;
            String message = null;
            String domain = null;
            RewardEvent cause = null;
            IBinder responseInfo = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        code = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        domain = ParcelReader.readString(parcel, header);
                        break;
                    case 4:
                        cause = ParcelReader.readParcelable(parcel, header, CREATOR);
                        break;
                    case 5:
                        responseInfo = ParcelReader.readBinder(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new RewardEvent(code, message, domain, cause, responseInfo);
        }

        @Override
        public RewardEvent[] newArray(int size) {
            return new RewardEvent[size];
        }
    };

    public final int errorCode;
    public final String message;
    public final String domain;
    public final RewardEvent cause;
    public final IBinder responseInfo;

    public RewardEvent(int errorCode, String message, String domain, RewardEvent cause, IBinder responseInfo) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeIntSlot(parcel, 1, errorCode);
        ParcelUtils.writeString(parcel, 2, message);
        ParcelUtils.writeString(parcel, 3, domain);
        ParcelUtils.writeParcelable(parcel, 4, cause, flags);
        ParcelUtils.writeStrongBinder(parcel, 5, responseInfo);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
