package app.ads3;

/** Reads an ad request for the SDK's logs. */
public final class AdRequestUtil {
    private AdRequestUtil() {
    }

    /** What the logs name a request by: its ad unit. */
    public static String toRequestInfo(AdRequestInfo2 requestInfo) {
        return requestInfo.adUnitId;
    }
}
