/*
 * Turns the AdWebView overlay on only when the custom_close parameter is exactly "1", and off
 * otherwise.
 */
package app.ads3;

import java.util.Map;

public final class CloseCallback implements EventListener2 {

    @Override
    public final void handle(Object obj, Map params) {
        final AdWebView v4 = (AdWebView)obj;
        v4.setOverlayEnabled("1".equals(params.get("custom_close")));
    }
}
