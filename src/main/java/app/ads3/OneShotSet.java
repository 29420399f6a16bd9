/*
 * Listener registry whose markDone dispatches ResultDispatcher.fallbackInstance at most once;
 * synchronization stops concurrent calls from dispatching it twice.
 */
package app.ads3;

import app.proto.ResultDispatcher;

import java.util.Set;

public final class OneShotSet extends ListenerRegistry2 {
    public boolean done;

    public OneShotSet(Set set) {
        super(set);
        this.done = false;
    }

    public final synchronized void markDone() {
        if (!this.done) {
            this.dispatchEvent(ResultDispatcher.fallbackInstance);
            this.done = true;
        }
    }
}
