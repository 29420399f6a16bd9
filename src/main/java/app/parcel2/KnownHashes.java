/*
 * Collects the two SignatureBytes constants from CertificateHashes into one array, primary first.
 */
package app.parcel2;


import ads.client.CertificateHashes;
public final class KnownHashes {
    public static final SignatureBytes[] KNOWN_HASHES = {CertificateHashes.PRIMARY, CertificateHashes.SECONDARY};
}
