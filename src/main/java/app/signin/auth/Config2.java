package app.signin.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcel2.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * A client's request for a Play services service through the service broker: who asks (package,
 * versions, account and its accessor binder in token), for what (scopes, extras) and which features
 * it takes (features) and needs (requiredFeatures). FullOptionsCreator reads and writes it.
 */
public final class Config2 extends ParcelBase {
    public static final Parcelable.Creator CREATOR = new FullOptionsCreator();
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int versionCode;
    public final int clientVersion;
    public final int sessionVersion;
    public String packageName;
    public IBinder token;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] features;
    public Feature[] requiredFeatures;
    public boolean offlineAccess;
    public final int priority;
    public boolean forceRefresh;
    public final String accountName;

    public Config2(int versionCode, int clientVersion, int sessionVersion, String packageName, IBinder token, Scope[] scopes,
            Bundle extras, Account account, Feature[] features, Feature[] requiredFeatures, boolean offlineAccess, int priority,
            boolean forceRefresh, String accountName) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.sessionVersion = sessionVersion;
        this.packageName = packageName;
        this.token = token;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.requiredFeatures = requiredFeatures;
        this.offlineAccess = offlineAccess;
        this.priority = priority;
        this.forceRefresh = forceRefresh;
        this.accountName = accountName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        FullOptionsCreator.writeFields(this, dest, flags);
    }
}
