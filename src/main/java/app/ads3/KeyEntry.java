package app.ads3;

/** One key of a primitive set: its id, its status code and the parameters it was made with. */
public class KeyEntry {
    public int keyId;
    public int statusCode;
    public app.proto.OutputPrefix parameters;
    /** Read by LiteSdkBridge's list constructor, which nothing calls; nothing assigns it. */
    public KeyInfo keyInfo;
    /** Read by LiteSdkBridge's list constructor, which nothing calls; nothing assigns it. */
    public KeyParams keyParams;
}
