package app.ads3;

/**
 * The Firebase ids ResultCallable3 reads for ContextTaskProvider (which nothing builds): the GMP app
 * id, the app instance id, the ad event id, the app id origin and, when the instance id lookup timed
 * out, the timeout it was given.
 */
public final class ResultData {
    public final String gmpAppId;
    public final String appInstanceId;
    public final String adEventId;
    public final String appIdOrigin;
    public final Long timeout;

    public ResultData(String gmpAppId, String appInstanceId, String adEventId, String appIdOrigin, Long timeout) {
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.adEventId = adEventId;
        this.appIdOrigin = appIdOrigin;
        this.timeout = timeout;
    }
}
