/*
 * Checked exception for a failed WebView setup that keeps the underlying cause.
 */
package app.ads3;

public final class WebViewInitException extends Exception {
    public WebViewInitException(Throwable cause) {
        super("Webview initialization failed.", cause);
    }
}
