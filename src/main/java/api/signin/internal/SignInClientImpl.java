/*
 * Acts as a sign-in client that, once connected, sends a sign-in request over a binder and passes
 * results and suspension on to its collaborators. onConnected uses the request's account or a
 * placeholder default account, and loads the saved default sign-in account only for the
 * placeholder. It writes an AccountRequest with the session id into a parcel for transaction code
 * 12. If that call throws RemoteException, it posts a failed SignInResponse to the handler
 * instead. onResult forwards failures to pendingCallback, and onConnectionSuspended disconnects
 * clientSettings.
 */
package api.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import app.ads3.Preconditions;
import app.binder.ClientHandler;
import app.binder.ClientStub;
import app.ads3.Codes;
import app.parcel2.ConnectionResult;
import app.signin.auth.AccountRequest;
import app.signin.auth.AuthRequest;
import app.signin.auth.BaseServiceClient;
import app.signin.client.AbstractClientBase;
import app.signin.client.SignInClientSettings;
import app.signin.client.SignInRequest;
import app.signin.client.SignInRequestParcelable;
import app.signin.client.SignInResponse;
import app.common.ClientHandle;
import app.signin.config.FeatureDefaults;
import app.signin.config.FeatureSet;
import app.signin.storage.CredentialStore;

import java.util.Set;

public final class SignInClientImpl extends AbstractClientBase implements ApiClient.ClientListener, ApiClient.ClientCallbacks {
    /**
     * onResult casts this to SignInCoordinator, so it must hold one before a result arrives.
     */
    public Marker pendingCallback;
    /**
     * Read as SignInClientSettings in onConnected and as BaseServiceClient in
     * onConnectionSuspended, so it must be both.
     */
    public ClientHandle clientSettings;
    public static final FeatureSet defaultFeatures = FeatureDefaults.EMPTY;
    public final Context context;
    public final Handler handler;
    public final AuthRequest options;
    public final Set<Scope> scopes;
    public final FeatureSet featureFlags;

    public SignInClientImpl(Context paramContext, ClientHandler clientHandler,
                            AuthRequest authRequest) {
        super();
        FeatureSet featureFlags = defaultFeatures;
        this.context = paramContext;
        this.handler = clientHandler;
        this.options = authRequest;
        this.scopes = authRequest.requestedScopes;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onConnected() {
        SignInClientSettings service = (SignInClientSettings) clientSettings;
        service.getClass();
        try {
            Account account = service.authRequest.account;
            // A request without an account falls back to the placeholder account. Only that
            // placeholder loads the saved default sign-in account; otherwise googleSignInAccount
            // stays null.
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            GoogleSignInAccount googleSignInAccount = null;
            if ("<<default account>>".equals(account.name)) {
                googleSignInAccount = CredentialStore.getInstance(service.context).getSavedDefaultAccount();
            }
            Integer sessionId = service.sessionId;
            Preconditions.checkNotNull(sessionId);
            int intValue = sessionId;
            AccountRequest accountRequest = new AccountRequest(2, account, intValue, googleSignInAccount);
            ClientStub stub = (SignInRequest) service.requireService();
            Parcelable request = new SignInRequestParcelable(1, accountRequest);
            int i = Codes.SIGN_IN;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(stub.descriptor);
            // The 1 written before the parcelable marks it as present, as in the usual AIDL
            // layout.
            obtain.writeInt(1);
            request.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(this);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Transaction code 12 with flags 0 is a blocking call, and readException rethrows
                // any error the service wrote back. The finally block recycles both parcels on
                // every path.
                stub.binder.transact(12, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                // never taken; keeps the RemoteException catch below valid
                if (false) {
                    throw (RemoteException) null;
                }
                // The failure is posted to the handler as a SignInResponse built on
                // ConnectionResult code 8, not delivered inline.
                ConnectionResult connectionResult = new ConnectionResult(8, null);
                SignInResponse signInResponse = new SignInResponse(1, connectionResult, null);
                handler.post(new ApiTask(0, this, signInResponse));
            } catch (RemoteException ex) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }
        }
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        ((SignInCoordinator) pendingCallback).onSignInFailed(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int causeCode) {
        ((BaseServiceClient) clientSettings).disconnect();
    }

}
