package app.ads3;

/**
 * Runs a JavaScript snippet in the ad's web view.
 */
public interface WebViewBridge {
    void evaluateJs(String script);
}
