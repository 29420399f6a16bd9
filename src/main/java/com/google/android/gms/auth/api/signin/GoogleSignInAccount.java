package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import Constants.ParcelUtils;
import app.auth.parcel.GoogleSignInAccountCreator;

/**
 * A signed-in Google account: its ids, names, photo, the server auth code and the scopes it
 * granted. Written as numbered fields 1 to 12, which GoogleSignInAccountCreator reads back.
 */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            ArrayList<Scope> grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes == null ? new ArrayList<>() : grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeIntSlot(parcel, 1, versionCode);
        ParcelUtils.writeString(parcel, 2, id);
        ParcelUtils.writeString(parcel, 3, idToken);
        ParcelUtils.writeString(parcel, 4, email);
        ParcelUtils.writeString(parcel, 5, displayName);
        ParcelUtils.writeParcelable(parcel, 6, photoUrl, flags);
        ParcelUtils.writeString(parcel, 7, serverAuthCode);
        ParcelUtils.writeLongSlot(parcel, 8, expirationTimeSecs);
        ParcelUtils.writeString(parcel, 9, obfuscatedIdentifier);
        ParcelUtils.writeParcelableList(parcel, 10, grantedScopes);
        ParcelUtils.writeString(parcel, 11, givenName);
        ParcelUtils.writeString(parcel, 12, familyName);
        ParcelUtils.endLengthPrefix(parcel, header);
    }
}
