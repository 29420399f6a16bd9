package app.signin.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcel.ParcelReader;
import app.parcel2.ConnectionResult;
import app.signin.auth.ResolveAccountRequest;

/**
 * The sign-in service's answer: its version (slot 1), the result of the sign-in (slot 2) and,
 * on success, the resolved account (slot 3).
 */
public final class SignInResponse extends ParcelBase {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            ConnectionResult connectionResult = null;
            ResolveAccountRequest resolveRequest = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 3:
                        resolveRequest = ParcelReader.readParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new SignInResponse(version, connectionResult, resolveRequest);
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    public final int version;
    public final ConnectionResult connectionResult;
    public final ResolveAccountRequest resolveRequest;

    public SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountRequest resolveRequest) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveRequest = resolveRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeIntSlot(parcel, 1, this.version);
        Constants.ParcelUtils.writeParcelable(parcel, 2, this.connectionResult, flags);
        Constants.ParcelUtils.writeParcelable(parcel, 3, this.resolveRequest, flags);
        Constants.ParcelUtils.endLengthPrefix(parcel, start);
    }
}
