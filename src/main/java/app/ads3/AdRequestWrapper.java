package app.ads3;

/**
 * One ad request as the request-scoped components see it: the request side, the ad response
 * and the tag. The request side is also read as requestInfo, payload, target, requestHandler,
 * listener and logger; the response as value; the tag as adUnitId, requestId, requestName and
 * sessionId.
 */
public class AdRequestWrapper {
    public final Object request;
    public final Object requestInfo;
    public final Object payload;
    public final Object target;
    public final Object requestHandler;
    public final Object listener;
    public final Object logger;
    public final Object response;
    public final Object value;
    public final String tag;
    public final String adUnitId;
    public final String requestId;
    public final String requestName;
    public final String sessionId;

    public AdRequestWrapper(Object request, Object response, String tag) {
        this.request = request;
        this.requestInfo = request;
        this.payload = request;
        this.target = request;
        this.requestHandler = request;
        this.listener = request;
        this.logger = request;
        this.response = response;
        this.value = response;
        this.tag = tag;
        this.adUnitId = tag;
        this.requestId = tag;
        this.requestName = tag;
        this.sessionId = tag;
    }

    /** The request side as the ad request it is. */
    public final ads.client.AdRequest getAdRequest() {
        return (ads.client.AdRequest) request;
    }

    /** The request side read as the token payload that a mediation request carries. */
    public final UpdatePayload token() {
        return (UpdatePayload) payload;
    }
}
