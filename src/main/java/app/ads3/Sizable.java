package app.ads3;

/** An ad surface sized from the request it is bound to. */
public interface Sizable {
    UpdatePayload getToken();

    AdRequestInfo getAdRequestInfo();
}
