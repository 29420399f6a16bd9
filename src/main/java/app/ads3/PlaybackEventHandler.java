/*
 * Updates the script-bridge state of a web view from the keys of an event map. start raises the
 * active count and stop lowers it, both under the bridge lock. cancel reports error 10005, marks
 * the bridge cancelled and destroys its owner. Only the first matching key, in that order, is
 * handled.
 */
package app.ads3;

import java.util.Map;
import java.util.Set;

public final class PlaybackEventHandler implements EventListener2 {
    @Override
    public final void handle(Object value, Map map) {
        AdWebView view = (AdWebView) value;
        Set keys = map.keySet();
        if (keys.contains("start")) {
            WebViewState bridge = view.getScriptBridge();
            synchronized (bridge.lock) {
                bridge.activeCount++;
            }
            bridge.updateState();
        } else if (keys.contains("stop")) {
            WebViewState bridge = view.getScriptBridge();
            synchronized (bridge.lock) {
                bridge.activeCount--;
            }
            bridge.updateState();
        } else if (keys.contains("cancel")) {
            WebViewState bridge = view.getScriptBridge();
            ErrorListener errorListener = bridge.errorListener;
            if (errorListener != null) {
                // Reported before the state update and the destroy. It is skipped when no error
                // listener is set.
                errorListener.reportError(10005);
            }
            bridge.cancelled = true;
            bridge.updateState();
            bridge.owner.destroy();
        }
    }
}
