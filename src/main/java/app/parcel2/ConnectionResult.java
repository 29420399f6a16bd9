package app.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The outcome of connecting to a service: an error code (0 is success), the intent that can
 * resolve the error and a message.
 */
public final class ConnectionResult implements Parcelable {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            int errorCode = in.readInt();
            PendingIntent pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(in);
            return new ConnectionResult(errorCode, pendingIntent, in.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public ConnectionResult(int errorCode) {
        this(errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this(errorCode, pendingIntent, null);
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public static String errorCodeToString(int errorCode) {
        switch (errorCode) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            case 99: return "UNFINISHED";
            case 1500: return "DRIVE_EXTERNAL_STORAGE_REQUIRED";
            default: return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult result = (ConnectionResult) other;
        return errorCode == result.errorCode && Objects.equals(pendingIntent, result.pendingIntent)
                && Objects.equals(errorMessage, result.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, pendingIntent, errorMessage);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCodeToString(errorCode) + ", resolution=" + pendingIntent
                + ", message=" + errorMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(errorCode);
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, out);
        out.writeString(errorMessage);
    }
}
