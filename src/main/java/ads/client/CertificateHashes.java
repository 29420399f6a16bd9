package ads.client;

public class CertificateHashes {
}
