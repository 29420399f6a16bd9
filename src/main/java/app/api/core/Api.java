/*
 * Describes a named API by the builder that creates its clients, the option types those builders
 * accept and the interface every built client exposes. A caller holds an Api, reads its
 * clientBuilder and calls buildClient with a context, looper, auth request, options and listeners
 * to get an AnyClient. AnyClient then covers connecting, disconnecting and reporting the scopes,
 * features and account or sign-in needs of a client.
 */
package app.api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.signin.internal.ConnectionListener;
import api.signin.internal.ManagerRef;
import api.signin.internal.ResultListener;
import app.signin.auth.AccountService;
import app.signin.auth.AuthRequest;
import app.signin.auth.BaseServiceClient;
import app.parcel2.Feature;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;

    public interface ApiOptions {
        /**
         * Both HasOptions constructors have empty bodies, so this shared instance carries no state
         * and serves where an API takes no options.
         */
        HasOptions NO_OPTIONS = new HasOptions(0);

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        public static final class HasOptions implements ApiOptions {
            public HasOptions() {
            }

            public HasOptions(int i) {
            }
        }
    }

    public static abstract class AbstractClientBuilder<T extends AnyClient, O> extends BaseBuilder<T, O> {

        /**
         * The deprecated ApiHelper listener types extend ConnectionListener and ResultListener, so
         * they pass straight to buildClient, and overriding buildClient covers both entry points.
         */
        @Deprecated
        public AnyClient buildClientCompat(Context context, Looper looper, AuthRequest request, ApiOptions options, ApiHelper.ClientListener listener, ApiHelper.ClientCallbacks callbacks) {
            return buildClient(context, looper, request, options, listener, callbacks);
        }

        public AnyClient buildClient(Context context, Looper looper, AuthRequest request, ApiOptions options, ConnectionListener listener, ResultListener callbacks) {
            // Subclasses must override this, because the base version throws and calling either
            // build method on such a builder fails at runtime.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

    }

    public abstract static class BaseBuilder<T, O> {
        public BaseBuilder() {

        }
    }

    public interface AnyClient {
        Feature[] getRequiredFeatures();

        String getPackageName();

        Set<Scope> getRequiredScopes();

        void getRemoteService(AccountService accountService, Set<Scope> set);

        boolean isConnected();

        void connect(BaseServiceClient.InitListener initListener);

        void setResultListener(ManagerRef managerRef);

        boolean requiresSignIn();

        boolean requiresAccount();

        int getMinApkVersion();

        void disconnect(String reason);

        boolean requiresGooglePlayServices();

        String getLastDisconnectMessage();
    }


    public static final class ClientKey<C extends AnyClient> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {

    }

    /**
     * The shared type C makes the builder and key agree on the client type at compile time.
     */
    public <C extends AnyClient> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }
}
