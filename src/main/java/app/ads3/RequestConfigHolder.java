/*
 * Builder for RequestConfig2 with setters for a web view message and custom data.
 */
package app.ads3;

public final class RequestConfigHolder extends BaseBuilder<RequestConfig2> implements MessageOrBuilder {
    public RequestConfigHolder() {
        super(RequestConfig2.getDefaultInstance());
    }

    public RequestConfigHolder(int i) {
        super(RequestConfig2.getDefaultInstance());
    }

    public final void setWebView(WebViewMessage webViewHandle) {
        // Any pending state is applied once and the flag cleared before the field is written, so
        // each setter writes into config after that step.
        if (this.pending) {
            applyPending();
            this.pending = false;
        }
        RequestConfig2.setWebView((RequestConfig2) this.config, webViewHandle);
    }

    public final void setCustomData(String str) {
        if (this.pending) {
            applyPending();
            this.pending = false;
        }
        RequestConfig2.setCustomData((RequestConfig2) this.config, str);
    }
}
