package app.signin.client;

import android.os.IBinder;

import app.binder.ClientStub;

/**
 * Proxy for the sign-in service of Play services.
 */
public final class SignInRequest extends ClientStub {
    public SignInRequest(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
