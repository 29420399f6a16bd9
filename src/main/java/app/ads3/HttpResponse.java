/*
 * Holds an HTTP status code, body, secure flag and headers in two forms: a name-to-value map and
 * an ordered list. The second constructor derives the map from the list, and toHeaderList converts
 * a map back into a list. In both directions null stays null and empty becomes an empty
 * collection.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponse {
    public final int statusCode;
    public final byte[] body;
    public final Map<String, String> headerMap;
    public final List<HttpHeader> headers;
    public final boolean isSecure;

    public HttpResponse(int statusCode, byte[] body, Map<String, String> headerMap,
                        List<HttpHeader> headers, boolean isSecure) {
        this.statusCode = statusCode;
        this.body = body;
        this.headerMap = headerMap;
        // The list is wrapped read-only, so it cannot be changed through this object. The map is
        // stored exactly as given.
        this.headers = headers == null ? null : Collections.unmodifiableList(headers);
        this.isSecure = isSecure;
    }

    /**
     * The long parameter is accepted but not stored.
     */
    public HttpResponse(int statusCode, byte[] body, boolean isSecure, long ignored, List<HttpHeader> headers) {
        Map<String, String> headerStrings = headers == null ? null
                : headers.isEmpty() ? Collections.<String, String>emptyMap() : toHeaderMap(headers);
        this.statusCode = statusCode;
        this.body = body;
        this.headerMap = headerStrings;
        this.headers = headers == null ? null : Collections.unmodifiableList(headers);
        this.isSecure = isSecure;
    }

    private static Map<String, String> toHeaderMap(List<HttpHeader> headerFields) {
        if (headerFields == null) {
            return null;
        }

        if (headerFields.isEmpty()) {
            return Collections.emptyMap();
        }

        // Case-insensitive ordering lets "content-type" find "Content-Type". When a name repeats,
        // only its last value is kept; for example, two Set-Cookie headers leave only the second.
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader entry : headerFields) {
            map.put(entry.name, entry.value);
        }
        return map;
    }

    public static List<HttpHeader> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }

        if (headers.isEmpty()) {
            return Collections.emptyList();
        }

        List<HttpHeader> list = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            list.add(new HttpHeader(header.getKey(), header.getValue()));
        }
        return list;
    }
}
