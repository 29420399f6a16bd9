/*
 * Action that resolves a request string from the Context in its requirements and pairs it with the
 * stored name.
 */
package app.resolver;

import android.content.Context;

import ads.client.CertificateHashes;
import app.signin.auth.Config2;

public final class ResolvedNameTask implements Config2 {
    public final String name;
    public final RequestFactory.NameResolver resolver;

    public ResolvedNameTask(String name, RequestFactory.NameResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    @Override
    public final Object apply(CertificateHashes requirements) {
        String name = this.name;
        // The string is resolved on each apply, not at construction, so every run sees the current
        // Context.
        String requestJson = resolver.resolve(requirements.get(Context.class));
        return new NameAddressPairValue(name, requestJson);
    }
}
