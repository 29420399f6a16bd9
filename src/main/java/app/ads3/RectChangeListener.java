/*
 * Sends the top-left corner of an event's clip rectangle to the owning web view's bridge. The
 * corner goes to the position tracker and, under the offset state's lock, to the stored offsets.
 * Either target is skipped when it is null.
 */
package app.ads3;

import android.graphics.Rect;

public final class RectChangeListener implements EventListener3 {
    public final AdWebView owner;

    public RectChangeListener(AdWebView adWebView) {
        this.owner = adWebView;
    }

    @Override
    public final void onEvent(ViewBounds event) {
        WebViewState scriptBridge = this.owner.getScriptBridge();
        Rect rect = event.clipRect;
        int left = rect.left;
        int top = rect.top;
        if (scriptBridge.positionTracker != null) {
            scriptBridge.positionTracker.updatePosition(left, top);
        }
        if (scriptBridge.offsetState != null) {
            // Left and top are written in one locked block, so a reader holding the lock never
            // sees values from two different events.
            synchronized (scriptBridge.offsetState.lock) {
                scriptBridge.offsetState.offsetLeft = left;
                scriptBridge.offsetState.offsetTop = top;
            }
        }
    }
}
