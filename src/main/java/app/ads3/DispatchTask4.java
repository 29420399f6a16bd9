/*
 * Runnable that performs one of three deferred actions chosen by kind: 0 destroys a web view, 1
 * passes a work item to its handler, and any other value posts new dimensions to a player's
 * listeners. target and argument are cast per kind, so each task must be built with matching
 * objects.
 */
package app.ads3;

import android.webkit.WebView;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((WebView) obj2).destroy();
                return;
            case 1:
                ((WorkItemHandler) obj2).handle((WorkItem) obj);
                return;
            default:
                // The default branch expects a request context whose request is a video surface
                // listener with a player.
                ContentRequestContext contentRequestContext = (ContentRequestContext) obj2;
                Dimensions dimensions = (Dimensions) obj;
                ContentRequest videoRequest = contentRequestContext.request;
                int i = DisplayUtil.SDK_INT;
                VideoSurfaceListener videoSurfaceListener = (VideoSurfaceListener) videoRequest;
                SimplePlayer constants2 = videoSurfaceListener.player;
                int i2 = Constants2.DEFAULT_VALUE;
                // Throws NullPointerException here if the listener has no player.
                constants2.getClass();
                ListenerSet listenerSet = videoSurfaceListener.player.listeners;
                // Event 25 is queued and then flushed in the same call, so it is not left pending.
                listenerSet.queueEvent(25, new ListenerEvent(4, dimensions));
                listenerSet.flushEvents();
                return;
        }
    }

    public DispatchTask4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Kind 0 form: target is the collector's web view, which run destroys; argument holds the
     * collector but run does not read it.
     */
    public DispatchTask4(WebViewSignalCollector webViewSignalCollector) {
        this.kind = 0;
        this.target = webViewSignalCollector.webView;
        this.argument = webViewSignalCollector;
    }
}
