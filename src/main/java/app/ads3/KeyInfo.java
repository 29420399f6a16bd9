package app.ads3;

public class KeyInfo {
    /** Read by LiteSdkBridge's list constructor, which nothing calls; nothing assigns it. */
    public Object key;
}
