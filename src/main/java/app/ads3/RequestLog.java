package app.ads3;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** A network request as the debug log records it: first line, headers and body. */
public final class RequestLog implements JsonWritable {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;

    public RequestLog(String url, String method, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(url);
        writer.name("verb").value(method);
        writer.endObject();
        writer.name("headers").beginArray();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                writer.beginObject().name("name").value(header.getKey()).name("value").value(header.getValue()).endObject();
            }
        }
        writer.endArray();
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, Base64.NO_WRAP));
        }
        writer.endObject();
    }
}
