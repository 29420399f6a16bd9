package ads;

/**
 * An error from loading an ad, with the response info of the failed request.
 */
public class AdLoader extends AdListener {
    public final ResponseInfoWrapper responseInfo;

    public AdLoader(int code, String message, String domain, AdListener cause, ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfoWrapper getResponseInfo() {
        return responseInfo;
    }
}
