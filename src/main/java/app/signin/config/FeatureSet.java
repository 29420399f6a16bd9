package app.signin.config;

import android.content.Context;
import android.os.Looper;

import api.signin.internal.ConnectionListener;
import api.signin.internal.ResultListener;
import app.signin.auth.AuthRequest;
import app.signin.client.SignInClientSettings;
import settings.ClientSettings;

/**
 * Builds the sign-in client of a connection.
 */
public final class FeatureSet {
    public final SignInClientSettings createClient(Context context, Looper looper, AuthRequest authRequest, ClientSettings signInOptions,
                                                   ConnectionListener listener, ResultListener callbacks) {
        return new SignInClientSettings(context, looper, authRequest, signInOptions == null ? ClientSettings.DEFAULT : signInOptions, listener, callbacks);
    }
}
