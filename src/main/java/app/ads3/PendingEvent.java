package app.ads3;

import java.util.concurrent.CopyOnWriteArraySet;

/** One queued event of a ListenerSet, for the listeners the set had when it was queued. */
public final class PendingEvent implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventFlag;
    public final Listener2 event;

    public PendingEvent(CopyOnWriteArraySet listeners, int eventFlag, Listener2 event) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
    }

    @Override
    public final void run() {
        for (Object item : listeners) {
            ListenerSetEntry entry = (ListenerSetEntry) item;
            if (!entry.released) {
                // -1 is an event without a flag of its own.
                if (eventFlag != -1) {
                    entry.eventFlags.add(eventFlag);
                }
                entry.enabled = true;
                event.accept(entry.listener);
            }
        }
    }
}
