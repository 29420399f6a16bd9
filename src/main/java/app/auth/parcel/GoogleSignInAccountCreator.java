/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a run of tagged fields. The object
 * header gives the end offset of the record. The loop then reads one field header at a time,
 * routes it by field id to a typed reader, and skips any id it does not know. Fields may arrive in
 * any order, absent fields keep their defaults (null, or 0 for the version and expiry), and a
 * repeated id overwrites the earlier value. After the loop the reader checks that it stopped
 * exactly at the end offset.
 */
package app.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The loop below reads fields while the data position is before this value, so it is the
        // offset just past this record.
        final int outerPos = ParcelReader.readObjectHeader(in);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthToken = null;
        long expirationTime = 0;
        String obfuscatedIdentifier = null;
        ArrayList<Scope> grantedScopes = null;
        String givenName = null;
        String familyName = null;
        while (in.dataPosition() < outerPos) {
            final int param = in.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) param) {
                case 1:
                  versionCode = ParcelReader.readInt(in, param);
                    break;
                case 2:
                  id = ParcelReader.readString(in, param);
                    break;
                case 3:
                  idToken = ParcelReader.readString(in, param);
                    break;
                case 4:
                  email = ParcelReader.readString(in, param);
                    break;
                case 5:
                  displayName = ParcelReader.readString(in, param);
                    break;
                case 6:
                  photoUrl = (Uri) ParcelReader.readParcelable(in, param, Uri.CREATOR);
                    break;
                case 7:
                  serverAuthToken = ParcelReader.readString(in, param);
                    break;
                case 8:
                  expirationTime = ParcelReader.readLong(in, param);
                    break;
                case 9:
                  obfuscatedIdentifier = ParcelReader.readString(in, param);
                    break;
                case 10: {
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    int size = ParcelReader.readSize(in, param);
                    int dataPosition = in.dataPosition();
                    // An empty scope field yields a null list rather than an empty one.
                    if (size == 0) {
                        grantedScopes = null;
                        break;
                    }
                    grantedScopes = in.createTypedArrayList(creator);
                    // Jump to the recorded end of the field, so the next header is read from the
                    // right place whatever the list reader consumed.
                    in.setDataPosition(dataPosition + size);
                    break;
                }
                case 11:
                  givenName = ParcelReader.readString(in, param);
                    break;
                case 12:
                  familyName = ParcelReader.readString(in, param);
                    break;
                // Unknown field ids are stepped over instead of failing the whole read.
                default:
                    ParcelReader.skipField(in, param);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, outerPos);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl,
                serverAuthToken, expirationTime, obfuscatedIdentifier, grantedScopes, givenName,
                familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
