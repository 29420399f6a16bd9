package app.ads3;

import java.util.List;
import java.util.Map;

/**
 * A cached response: its body, its validators and times, and its headers both by name and in
 * the order they came.
 */
public class CacheEntryBuilder {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map responseHeaders;
    public List allResponseHeaders;
}
