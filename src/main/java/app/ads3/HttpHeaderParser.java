package app.ads3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads a response's caching headers (Date, Cache-Control, Expires, Last-Modified, ETag). */
public final class HttpHeaderParser {
    private HttpHeaderParser() {
    }

    /** The cache entry for the response, or null when it may not be cached. */
    public static CacheEntryBuilder parseCacheHeaders(HttpResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headerMap;
        if (headers == null) {
            return null;
        }
        long serverDate = parseDate(headers.get("Date"));
        long lastModified = parseDate(headers.get("Last-Modified"));
        long expires = parseDate(headers.get("Expires"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    maxAge = parseLong(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = parseLong(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long softExpire = 0;
        long finalExpire = 0;
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            softExpire = now + (expires - serverDate);
            finalExpire = softExpire;
        }
        CacheEntryBuilder entry = new CacheEntryBuilder();
        entry.data = response.body;
        entry.etag = headers.get("ETag");
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.headers;
        return entry;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An RFC 1123 date in milliseconds, or 0 when absent or unreadable. */
    public static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
