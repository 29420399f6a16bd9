package app.ads3;

import java.util.Map;

/** A POST of a body to a url, with its timeout, extra headers and content type. */
public final class PingRequest {
    public final String url;
    public final int timeoutMs;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String contentType;

    public PingRequest(String url, int timeoutMs, Map<String, String> headers, byte[] body, String contentType) {
        this.url = url;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
