// Stand-in for the HTTP client library (response): a response body handed on unconverted.
package response;

import ja.continue__2;
import ja.public__2;
import ta.else__2;

import java.io.ByteArrayInputStream;

public final class HttpResponse extends continue__2 {

    public HttpResponse(byte[] bytes, String contentType) {
        super(new else__2(new ByteArrayInputStream(bytes)), contentType == null ? null : new public__2(contentType));
    }
}
