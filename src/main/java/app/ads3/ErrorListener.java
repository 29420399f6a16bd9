package app.ads3;

@Deprecated
public interface ErrorListener {
    /**
     * Deprecated; receives an error code together with a readable message.
     */
    void onError(String errCode, String msg);

    /** Receives an error code alone. */
    void reportError(int code);
}
