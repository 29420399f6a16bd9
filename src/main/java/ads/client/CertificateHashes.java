package ads.client;

/** An ad load's callback: loaded, or failed with the server's error. */
public abstract class CertificateHashes {
    public abstract void onEvent();

    public abstract void onError(AdResponseParcel error);
}
