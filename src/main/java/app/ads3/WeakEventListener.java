package app.ads3;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The listener AdSessionHolder.addWeakListener adds under an event name: it hands each event on to
 * the listener while the weakly held object is still reachable, and drops it once that is gone.
 */
public final class WeakEventListener implements EventListener2 {
    public final AdSessionHolder holder;
    public final WeakReference reference;
    public final String eventName;
    public final EventListener2 listener;

    public WeakEventListener(AdSessionHolder holder, WeakReference reference, String eventName, EventListener2 listener) {
        this.holder = holder;
        this.reference = reference;
        this.eventName = eventName;
        this.listener = listener;
    }

    @Override
    public final void handle(Object target, Map params) {
        if (this.reference.get() == null) {
            return;
        }
        this.listener.handle(target, params);
    }
}
