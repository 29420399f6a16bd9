/*
 * Collects an optional account, a set of requested scopes and two caller strings into a fixed
 * request, and derives a second, combined scope set during construction.
 */
package app.signin.auth;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import collection.CompactSet;
import settings.ClientSettings;

public final class AuthRequest {

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public Integer sessionId;
    @Nullable public final Account account;
    public final Set<Scope> requestedScopes;
    @Nullable
    public final View anchorView;
    public final String callingPackage;
    public final String clientName;
    public final ClientSettings clientSettings;
    public final Set<Scope> allScopes;

    public AuthRequest(@Nullable Account account, CompactSet set, String str, String str2) {
        ClientSettings clientSettings = ClientSettings.DEFAULT;
        this.account = account;
        // A null set becomes an empty set; otherwise callers get a read-only view over the given
        // set.
        this.requestedScopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        Map emptyMap = Collections.emptyMap();
        this.anchorView = null;
        this.callingPackage = str;
        this.clientName = str2;
        this.clientSettings = clientSettings;
        // The map iterated below is always empty, so the loop never runs and allScopes ends up a
        // read-only copy of exactly the requested scopes.
        HashSet hashSet = new HashSet(this.requestedScopes);
        for (ClientUtils clientUtils : (Collection<ClientUtils>) emptyMap.values()) {
            clientUtils.getClass();
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public String accountName;
        public CompactSet<Scope> scopes;
        public String packageName;
    }
}
