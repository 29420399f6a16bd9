package app.ads3;

/** An HTTP answer whose response code isn't a success; responseCode is that code. */
public final class HttpResponseException extends IoWrapperException {
    public final int responseCode;

    public HttpResponseException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
