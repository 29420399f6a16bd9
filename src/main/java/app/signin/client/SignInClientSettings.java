package app.signin.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import api.signin.internal.ConnectionListener;
import api.signin.internal.ResultListener;
import app.common.ClientHandle;
import app.signin.auth.AccountScopedClient;
import app.signin.auth.AuthRequest;
import settings.ClientSettings;

/**
 * Client of the Play services sign-in service, which signs an API's account in before the API's
 * own client connects.
 */
public final class SignInClientSettings extends AccountScopedClient<SignInRequest> implements ClientHandle {
    public final AuthRequest authRequest;
    public final ClientSettings signInOptions;
    public final Integer sessionId;

    public SignInClientSettings(Context context, Looper looper, AuthRequest authRequest, ClientSettings signInOptions,
                                ConnectionListener listener, ResultListener callbacks) {
        super(context, looper, 44, authRequest, listener, callbacks);
        this.authRequest = authRequest;
        this.signInOptions = signInOptions;
        this.sessionId = authRequest.sessionId;
    }

    @Override
    public final SignInRequest createServiceInterface(IBinder binder) {
        return new SignInRequest(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    /**
     * Names the package that the sign-in is for when it is not this app.
     */
    @Override
    public final Bundle createExtras() {
        Bundle bundle = new Bundle();
        if (!context.getPackageName().equals(authRequest.callingPackage)) {
            bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", authRequest.callingPackage);
        }
        return bundle;
    }
}
