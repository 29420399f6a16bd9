package app.ads3;

import org.json.JSONObject;

/**
 * Sends an active view update to a page. Kind 0: the web view of the VideoViewHandler given as
 * owner gets the JSON as an "AFMA_updateActiveView" event, as TaskRunner's kind 1 does for an ad's
 * web view.
 */
public final class ActiveViewRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final JSONObject json;

    public ActiveViewRunnable(int kind, Object owner, JSONObject json) {
        this.kind = kind;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        ((VideoViewHandler) this.owner).webView.dispatchJsonEvent("AFMA_updateActiveView", this.json);
    }
}
