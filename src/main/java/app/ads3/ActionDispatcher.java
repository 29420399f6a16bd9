/*
 * Turns progress-listener callbacks into actions sent through the inherited dispatchEvent. A reset
 * sends a shared singleton action, and responses and errors go out as ResponseAction tagged 0 and
 * 2.
 */
package app.ads3;

import java.util.Set;

public final class ActionDispatcher extends ListenerRegistry2 implements AdProgressListener {
    public ActionDispatcher(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onReset() {
        this.dispatchEvent(ListenerActions.ResetAction.INSTANCE);
    }

    @Override
    public final void onProgress(ads.client.AdResponseParcel response) {
        this.dispatchEvent(new ResponseAction(0, response));
    }

    @Override
    public final void onEvent(ParseException error) {
        this.dispatchEvent(new ResponseAction(2, error));
    }
}
