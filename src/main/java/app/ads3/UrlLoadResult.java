package app.ads3;

/** What one network load gave: the server's response and the ad rendered from it. */
public final class UrlLoadResult {
    public Logger2 request;
    public Object ad;
}
