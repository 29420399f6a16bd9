package app.parcel2;

public final class KnownHashes {
    public static final SignatureBytes[] KNOWN_HASHES = {CertificateHashes.PRIMARY, CertificateHashes.SECONDARY};
}
