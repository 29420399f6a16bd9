package app.api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import api.signin.internal.ApiKey;
import api.signin.internal.GoogleApiManager;
import app.signin.auth.AuthRequest;
import collection.CompactSet;

/**
 * One use of an API from the app: the API, the options its client is built with and the key
 * under which the GoogleApiManager keeps that client's connection.
 */
public class ApiRequest<O extends Api.ApiOptions> {
    public final Context context;
    public final String actionName;
    public final Api<O> api;
    public final O settings;
    public final ApiKey<O> apiKey;
    public final int clientId;

    public ApiRequest(Context context, Api<O> api, O settings) {
        this.context = context.getApplicationContext();
        this.actionName = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
        this.api = api;
        this.settings = settings;
        this.apiKey = new ApiKey<>(api, settings, actionName);
        this.clientId = GoogleApiManager.getInstance(this.context).clientIdCounter.getAndIncrement();
    }

    /**
     * The account and scopes come from the options: a signed-in account gives both, account
     * options give the account alone.
     */
    public final AuthRequest.Builder getBuilder() {
        AuthRequest.Builder builder = new AuthRequest.Builder();
        GoogleSignInAccount signInAccount = null;
        Account account = null;
        if (settings instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) {
            signInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) settings).getGoogleSignInAccount();
            if (signInAccount != null && signInAccount.email != null) {
                account = new Account(signInAccount.email, "com.google");
            }
        }
        if (account == null && settings instanceof Api.ApiOptions.HasAccountOptions) {
            account = ((Api.ApiOptions.HasAccountOptions) settings).getAccount();
        }
        builder.account = account;
        builder.scopes = new CompactSet<Scope>();
        if (signInAccount != null && signInAccount.grantedScopes != null) {
            builder.scopes.addAll(signInAccount.grantedScopes);
        }
        builder.accountName = context.getClass().getName();
        builder.packageName = context.getPackageName();
        return builder;
    }
}
