/*
 * Close listener that closes the web view's script bridge when one is attached and does nothing
 * otherwise.
 */
package app.ads3;

public final class SessionCloser implements CloseListener {
    public final AdWebView webView;

    public SessionCloser(final AdWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final void onClose() {
        if (this.webView.getScriptBridge() != null) {
            this.webView.getScriptBridge().close();
        }
    }
}
