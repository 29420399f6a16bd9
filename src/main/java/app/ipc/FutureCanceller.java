/*
 * A task-completion listener that drops its key from an Rpc's pending-futures map and then cancels
 * the scheduled future tied to that key once the task finishes.
 */
package app.ipc;

import java.util.concurrent.ScheduledFuture;

import app.ads3.PlayerEvents;
import app.ads3.Listener2;
import app.tasks.OnCompleteListener;
import app.tasks.Task2;

public final class FutureCanceller implements OnCompleteListener, Listener2 {
    public final Object future;
    public final Object handlers;
    public final Object key;

    public FutureCanceller(Object conditionalProperty, Object str, Object scheduledFuture) {
        this.handlers = conditionalProperty;
        this.key = str;
        this.future = scheduledFuture;
    }

    public final void onComplete(Task2 task) {
        // The three Object fields must hold an Rpc, a String key and a ScheduledFuture, or these
        // casts throw ClassCastException.
        Rpc conditionalProperty = (Rpc) this.handlers;
        String str = (String) this.key;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.future;
        // Removal runs under the map's own lock, so it is serialized with any other code that
        // synchronizes on pendingFutures.
        synchronized (conditionalProperty.pendingFutures) {
            conditionalProperty.pendingFutures.remove(str);
        }
        // Passing false means a scheduled task that has already started is not interrupted.
        scheduledFuture.cancel(false);
    }

    public final void accept(Object obj) {
        PlayerEvents playerEvents = (PlayerEvents) obj;
    }
}
