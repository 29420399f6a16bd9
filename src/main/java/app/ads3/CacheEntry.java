/*
 * A cached HTTP response's metadata: key, etag, freshness times and response headers. It is built
 * either from a CacheEntryBuilder or from a little-endian stream written in a fixed field order.
 * Reading checks a leading 32-bit magic value, then reads strings, four longs and a counted header
 * list, throwing IOException on a bad magic or a negative count. lastUsed is the only mutable
 * field.
 */
package app.ads3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.log.LogBuilder;

public final class CacheEntry {
    public final String etag;
    public final List headers;
    public final String key;
    public final long lastModified;
    /**
     * Not set by any constructor, so it starts at 0 until a caller updates it.
     */
    public long lastUsed;
    public final long serverDate;
    public final long softTtl;
    public final long ttl;

    public CacheEntry(String key, CacheEntryBuilder builder) {
        this(key, builder.etag, builder.softTtl, builder.ttl, builder.serverDate, builder.lastModified, headersOf(builder));
    }

    // Uses the ordered header list when present, otherwise builds it from the header map.
    private static List headersOf(CacheEntryBuilder builder) {
        // The map fallback follows the map's iteration order and only runs when the ordered list
        // is null.
        List list = builder.allResponseHeaders;
        if (list != null) {
            return list;
        }
        Map map = builder.responseHeaders;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }

    public CacheEntry(String key, String etag, long softTtl, long ttl, long serverDate, long lastModified, List headers) {
        this.key = key;
        this.etag = true == "".equals(etag) ? null : etag;
        this.softTtl = softTtl;
        this.ttl = ttl;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.headers = headers;
    }

    public static CacheEntry read(CountingInputStream input) throws IOException {
        // Four bytes are joined low byte first, so bytes a,b,c,d give a | b<<8 | c<<16 | d<<24. A
        // mismatch means the stream is not an entry in this format.
        if ((DiskBasedCache.readByte(input) | DiskBasedCache.readByte(input) << 8 | DiskBasedCache.readByte(input) << 16 | DiskBasedCache.readByte(input) << 24) == 538247942) {
            String readKey = DiskBasedCache.readString(input);
            String readEtag = DiskBasedCache.readString(input);
            // Java evaluates arguments left to right, so the four longs are read into softTtl,
            // ttl, serverDate and lastModified in that stream order.
            return new CacheEntry(readKey, readEtag, DiskBasedCache.readLong(input), DiskBasedCache.readLong(input), DiskBasedCache.readLong(input), DiskBasedCache.readLong(input), readHeaderList(input));
        }
        throw new IOException();
    }

    private static List readHeaderList(CountingInputStream input) throws IOException {
        List list;
        // The count is little-endian like the magic. For example, bytes 03 00 00 00 give size 3.
        int size = DiskBasedCache.readByte(input) | DiskBasedCache.readByte(input) << 8 | DiskBasedCache.readByte(input) << 16 | DiskBasedCache.readByte(input) << 24;
        if (size >= 0) {
            // A zero count returns the shared immutable empty list, which is safe because the loop
            // below never adds to it.
            if (size == 0) {
                list = Collections.emptyList();
            } else {
                list = new ArrayList();
            }
            for (int i = 0; i < size; i++) {
                // Header names and values are interned, so repeated strings across entries share
                // one instance.
                list.add(new HttpHeader(DiskBasedCache.readString(input).intern(), DiskBasedCache.readString(input).intern()));
            }
            return list;
        }
        throw new IOException(LogBuilder.format("readHeaderList size=", size));
    }
}
