/*
 * Event listener that marks the shared ViewState as not visible, whatever the parameters are. The
 * webView argument must be an AdWebView, or the cast throws.
 */
package app.ads3;

import java.util.Map;

public final class HideOnEventListener implements EventListener2 {
    public final ViewState state;

    public HideOnEventListener(ViewState state) {
        this.state = state;
    }

    @Override
    public final void handle(Object webView, Map params) {
        final ViewState state = this.state;
        final AdWebView adWebView2 = (AdWebView) webView;
        final ViewFlags flags = state.flags;
        flags.visible = false;
    }
}
