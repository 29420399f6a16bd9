/*
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api), which no reachable
 * registry serves: the outcome of an API call, its code and message, and the connection result
 * that caused a failure, written in the tagged parcel layout that the bundled StatusCreator reads.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;
import app.api.core.StatusCreator;
import app.parcel2.ConnectionResult;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();

    public final int versionCode;
    /** The status code. */
    public final int statusCode;
    /** The status message, or null. */
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    /** The connection result that the failure came from, or null. */
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeIntSlot(parcel, 1, statusCode);
        ParcelUtils.writeString(parcel, 2, statusMessage);
        ParcelUtils.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelUtils.writeParcelable(parcel, 4, connectionResult, flags);
        ParcelUtils.writeIntSlot(parcel, 1000, versionCode);
        ParcelUtils.endLengthPrefix(parcel, start);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + "}";
    }
}
