package app.signin.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import api.signin.internal.ConnectionListener;
import api.signin.internal.ResultListener;

import app.ads3.Preconditions;
import app.api.core.Api;
import app.parcel2.GoogleApiAvailability;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * An extension of {@link BaseServiceClient} for clients that are associated with an account.
 *
 * @param <T> The service interface ({@link IInterface}) class.
 */
public abstract class AccountScopedClient<T extends IInterface> extends BaseServiceClient<T>
      implements Api.AnyClient {

  public final Account account;
  public final Set<Scope> scopes;

  /**
   * @param context - The application or activity context.
   * @param looper - The looper of the client's handler.
   * @param baseClientType The base client type to indicate which client this is.
   * @param authRequest - The account, scopes and client name of this client.
   * @param connectionListener - A {@link ConnectionListener} implementation.
   * @param resultListener - A {@link ResultListener} implementation.
   */
  public AccountScopedClient(Context context, Looper looper, int baseClientType,
                                AuthRequest authRequest, ConnectionListener connectionListener,
                                ResultListener resultListener) {
    // Both listeners go through Preconditions.checkNotNull before being wrapped for the base
    // client.
    super(context, looper, ServiceConnectionManager.getInstance(context),
        GoogleApiAvailability.INSTANCE, baseClientType,
        new CallbackWrapper(Preconditions.checkNotNull(connectionListener)),
        new ResultListenerAdapter(Preconditions.checkNotNull(resultListener)),
        authRequest.clientName);
    this.account = authRequest.account;

    Set<Scope> scopes = authRequest.allScopes;
    for (Scope scope : scopes) {
      if (!scopes.contains(scope)) {
        throw new IllegalStateException(
            "Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    // The set from authRequest is kept as is; getScopes and getRequiredScopes return this same
    // instance.
    this.scopes = scopes;
  }

  @Override
  public final Set<Scope> getRequiredScopes() {
    // When no account is required, no scopes are required, even if scopes is non-empty.
    return requiresAccount() ? this.scopes : Collections.<Scope>emptySet();
  }

  @Override
  public final void onBeforeConnect() { }

  @Override
  public final Set<Scope> getScopes() {
    return this.scopes;
  }

  @Override
  public final Account getAccount() {
    return this.account;
  }

}
