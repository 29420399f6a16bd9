/*
 * Converts Config2 objects to and from parcels as numbered slots. writeFields writes fourteen
 * fields into slots 1 to 8 and 10 to 15, and createFromParcel reads those same ids back into a new
 * Config2. Both sides must agree on every id. Any slot the reader does not recognise, including 9,
 * is skipped. When a slot is missing, scopes, features and extras fall back to preset defaults
 * instead of null.
 */
package app.signin.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel2.Feature;
import com.google.android.gms.common.api.Scope;

public final class FullOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new Config2[i];
    }

    /**
     * Slots are written in a fixed order, but the reader accepts them in any order because it
     * dispatches on each slot's id. The value from beginLengthPrefix must be passed to
     * endLengthPrefix after the last slot.
     */
    public static void writeFields(Config2 config, Parcel parcel, int i) {
        int beginLengthPrefix = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        int i3 = config.versionCode;
        Constants.ParcelUtils.writeIntSlot(parcel, 1, i3);
        int i4 = config.clientVersion;
        Constants.ParcelUtils.writeIntSlot(parcel, 2, i4);
        int i5 = config.sessionVersion;
        Constants.ParcelUtils.writeIntSlot(parcel, 3, i5);
        String str = config.packageName;
        Constants.ParcelUtils.writeString(parcel, 4, str);
        IBinder iBinder = config.token;
        Constants.ParcelUtils.writeStrongBinder(parcel, 5, iBinder);
        // Scopes and both feature arrays are written as parcelable arrays and read back with
        // readTypedArraySlot using the matching CREATOR.
        Constants.ParcelUtils.writeParcelableArray(parcel, 6, config.scopes, i);
        Bundle bundle = config.extras;
        Constants.ParcelUtils.writeBundle(parcel, 7, bundle);
        Account account = config.account;
        Constants.ParcelUtils.writeParcelable(parcel, 8, account, i);
        Feature[] featureArr = config.features;
        // No slot 9 is written; the ids jump from 8 to 10, and the reader sends 9 to
        // skipUnknownField.
        Constants.ParcelUtils.writeParcelableArray(parcel, 10, featureArr, i);
        Feature[] featureArr2 = config.requiredFeatures;
        Constants.ParcelUtils.writeParcelableArray(parcel, 11, featureArr2, i);
        boolean z = config.offlineAccess;
        Constants.ParcelUtils.writeBooleanSlot(parcel, 12, z);
        int i6 = config.priority;
        Constants.ParcelUtils.writeIntSlot(parcel, 13, i6);
        boolean z2 = config.forceRefresh;
        Constants.ParcelUtils.writeBooleanSlot(parcel, 14, z2);
        String valueOf = config.accountName;
        Constants.ParcelUtils.writeString(parcel, 15, valueOf);
        Constants.ParcelUtils.endLengthPrefix(parcel, beginLengthPrefix);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        // Defaults when a slot is absent: both feature arrays start as Config2.DEFAULT_FEATURES,
        // scopes as DEFAULT_SCOPES and extras as a new empty Bundle. Ints start at 0, booleans at
        // false, and the strings, token and account at null.
        Feature[] featureArr = Config2.DEFAULT_FEATURES;
        Bundle bundle = new Bundle();
        Scope[] scopes = Config2.DEFAULT_SCOPES;
        Feature[] optionalFeatures = featureArr;
        String packageName = null;
        IBinder token = null;
        int versionCode = 0;
        int clientVersion = 0;
        int sessionVersion = 0;
        Account account2 = null;
        String str = null;
        boolean forceRefresh = false;
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 2:
                    clientVersion = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 3:
                    sessionVersion = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 4:
                    packageName = ParcelReader.readStringSlot(parcel, readInt);
                    break;
                case 5:
                    token = ParcelReader.readBinderSlot(parcel, readInt);
                    break;
                case 6:
                    scopes = (Scope[]) ParcelReader.readTypedArraySlot(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundleSlot(parcel, readInt);
                    break;
                case 8:
                    account2 = (Account) ParcelReader.readParcelableSlot(parcel, readInt, Account.CREATOR);
                    break;
                // Id 9 shares the default branch, so it is read past and dropped like any
                // unrecognised id.
                case 9:
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
                case 10:
                    featureArr = (Feature[]) ParcelReader.readTypedArraySlot(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    // Slot 11 is stored in optionalFeatures, which becomes the tenth constructor
                    // argument, right after the slot 10 array.
                    optionalFeatures = (Feature[]) ParcelReader.readTypedArraySlot(parcel, readInt, Feature.CREATOR);
                    break;
                case 12:
                    z = ParcelReader.readBooleanSlot(parcel, readInt);
                    break;
                case 13:
                    i = ParcelReader.readIntSlot(parcel, readInt);
                    break;
                case 14:
                    forceRefresh = ParcelReader.readBooleanSlot(parcel, readInt);
                    break;
                case 15:
                    str = ParcelReader.readStringSlot(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, readHeader);
        // Worked case: a parcel holding only slot 4 with a package name yields a Config2 with that
        // name, all three versions at 0, DEFAULT_SCOPES, an empty Bundle and DEFAULT_FEATURES for
        // both feature arguments.
        return new Config2(versionCode, clientVersion, sessionVersion, packageName, token, scopes, bundle, account2, featureArr, optionalFeatures, z, i, forceRefresh, str);
    }
}
