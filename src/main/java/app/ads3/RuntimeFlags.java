package app.ads3;

public final class RuntimeFlags {
    /**
     * How long, in milliseconds, a click URL waits for its web view to be ready. 0, the default,
     * does not wait.
     */
    public static final LongFlag THRESHOLD = Flag.ofLong("gads:click_url_webview_wait_ms", 0L);
}
