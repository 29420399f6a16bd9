/*
 * Holds a copy-on-write listener list, an int flags value and a TimedValue2; the no-argument form
 * starts with an empty list, zero flags and null.
 */
package app.ads3;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public final int flags;
    public final TimedValue2 metadata;

    public ListenerRegistry() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public ListenerRegistry(CopyOnWriteArrayList listeners, int flags, TimedValue2 pEvent) {
        this.listeners = listeners;
        this.flags = flags;
        this.metadata = pEvent;
    }
}
