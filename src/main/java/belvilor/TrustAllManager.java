/*
 * X509 trust manager that forwards every check to the platform's default trust manager, which
 * platformTrustManager creates anew on each call. A CertificateException from that check is thrown
 * on unchanged through rethrow. This is needed because these override signatures declare no
 * checked exceptions.
 */
package belvilor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements TrustManager, X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        try {
            platformTrustManager().checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            // With E as RuntimeException, the compiler sees no checked exception, yet the original
            // CertificateException is what gets thrown at runtime.
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        try {
            platformTrustManager().checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
       return platformTrustManager().getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            // A new factory is built on each call, and initializing it with a null KeyStore loads
            // the system's default trust store.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures become an unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable t) throws E {
        // The cast to E is erased at runtime, so t is thrown as whatever type it really is.
        throw (E) t;
    }
}
