/*
 * Asks PackageManager to compute checksums for the named package, excluding split APKs, passing
 * the trusted installer certificates and delivering results to the callback; an unknown package
 * throws NameNotFoundException.
 */
package app.ads3;

import android.content.pm.PackageManager;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequester {
    public static void requestPackageChecksums(final PackageManager pm, final String packageName,
                                               final ArrayList trustedIds, final ChecksumCallback callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // 8 requests the whole-file SHA-256 checksum type
        pm.requestChecksums(packageName, false,
                8, trustedIds, callback);
    }
}
