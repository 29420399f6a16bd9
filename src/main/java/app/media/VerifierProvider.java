/*
 * Keeps one shared PackageVerifier for the process, created on first request.
 */
package app.media;

import android.content.Context;

public final class VerifierProvider {
    public static VerifierProvider INSTANCE = new VerifierProvider();
    public PackageVerifier verifier = null;

    public static PackageVerifier getVerifier(Context context) {
        VerifierProvider provider = VerifierProvider.INSTANCE;
        PackageVerifier verifier;
        // Locking the provider keeps concurrent first calls from building two verifiers. The first
        // caller's context wins, and contexts passed later are ignored.
        synchronized (provider) {
            if (provider.verifier == null) {
                // The cached verifier keeps the application context when there is one, and falls
                // back to the given context otherwise.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                provider.verifier = new PackageVerifier(appContext);
            }
            verifier = provider.verifier;
        }
        return verifier;
    }
}
