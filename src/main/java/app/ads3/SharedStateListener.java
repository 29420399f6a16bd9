/*
 * On any event, marks the host's video view handler active and then asks it to send the active
 * view; the params map is ignored.
 */
package app.ads3;

import java.util.Map;

public final class SharedStateListener implements EventListener2 {
    public final ActiveViewHost sharedState;

    public SharedStateListener(ActiveViewHost sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public final void handle(Object target, Map params) {
        ActiveViewHost host = this.sharedState;
        // The target must be an AdWebView, or the cast throws.
        AdWebView webView = (AdWebView) target;
        VideoViewHandler videoViewHandler = host.videoViewHandler;
        videoViewHandler.isActive = true;
        videoViewHandler.sendActiveView();
    }
}
