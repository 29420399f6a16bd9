/*
 * Links a sign-in flow to one client that GoogleApiManager registers under an ApiKey. It holds the
 * account accessor and scopes delivered after sign-in, plus a resolved flag that tells ApiTask
 * whether to pass them on to getRemoteService at once. Init results are posted to the manager's
 * handler as a CallSession. A sign-in failure disconnects the matching client with a reason and
 * hands the result to its failure handling.
 */
package api.signin.internal;


import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.ads3.Preconditions;
import app.api.core.Api;
import app.parcel2.ConnectionResult;
import app.signin.auth.AccountService;
import app.signin.auth.BaseServiceClient;

public final class SignInCoordinator implements Marker, BaseServiceClient.InitListener {

    public final GoogleApiManager manager;
    public final Api.AnyClient callbacks;
    public final ApiKey<?> key;
    /**
     * Null until ApiTask stores a successful sign-in, and always set together with scopes.
     */
    public AccountService accountAccessor;
    public Set<Scope> scopes;
    /**
     * Starts false; while it stays false, a sign-in success only stores accessor and scopes
     * without calling getRemoteService.
     */
    public boolean resolved;

    public SignInCoordinator(GoogleApiManager manager, Api.AnyClient callbacks, ApiKey key) {
        this.manager = manager;
        accountAccessor = null;
        scopes = null;
        resolved = false;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void onInit(ConnectionResult connectionResult) {
        final Handler handler = this.manager.handler;
        handler.post(new CallSession(this, connectionResult));
    }

    public final void onSignInFailed(ConnectionResult connectionResult) {
        // When no client is registered under the key, the failure is dropped with no effect.
        final ClientConnectionManager connectionManager = (ClientConnectionManager) this.manager.clients.get(this.key);
        if (connectionManager != null) {
            // Checks the current thread against the connection manager's handler before the client
            // is touched.
            Preconditions.checkHandler(connectionManager.context.handler);
            final Api.AnyClient client = connectionManager.client;
            final String name = client.getClass().getName();
            final String value = String.valueOf(connectionResult);
            // The fixed text adds up to 25 characters: onSignInFailed for with its trailing space
            // is 19, and with surrounded by spaces is 6. The capacity is that plus the client name
            // and the result text.
            final StringBuilder sb = new StringBuilder(name.length() + 25 + value.length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(value);
            // The client is disconnected with the built reason before handleFailure receives the
            // result, with null as its second argument.
            client.disconnect(sb.toString());
            connectionManager.handleFailure(connectionResult, null);
        }
    }
}
