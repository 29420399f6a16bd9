package app.ads3;

/** Told of each ad request as it is made and of the response that answers it. */
public interface SettingsListener {
    void onRequest(AdRequestParcel adRequest);

    void onAuthorizationRequest(Logger2 response);
}
