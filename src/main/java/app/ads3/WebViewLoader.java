/*
 * Turns a request into a WebViewResult. It creates an AdViewWrapper from the factory's registry
 * and registers it with the factory. It wires the view's script bridge to an Adapter over the
 * result, then loads a URL read from a service and returns the result.
 */
package app.ads3;

import audio.Adapter;

public final class WebViewLoader implements ResponseConverter {

    public final WebViewFactory factory;

    @Override
    public final ExecutionResult convert(final Object obj) throws WebViewInitException {
        final WebViewFactory factory = this.factory;
        final AdViewWrapper element = factory.registry.get(ads.client.ViewKinds.kind(), null, null);
        final WebViewResult webviewresult = new WebViewResult(element);
        factory.register(element);
        element.getScriptBridge().bridgeListener = new Adapter(2, webviewresult);
        final String s = (String) ads.client.AdsServices.INSTANCE.rpService.opService(ClickKeys.webViewUrl);
        element.delegate.loadUrl(s);
        return webviewresult;
    }

    public WebViewLoader(final WebViewFactory factory) {
        this.factory = factory;
    }
}
