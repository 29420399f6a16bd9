package app.ads3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners that attachers have added, in the order they came. */
public final class ListenerQueue {
    public final List<QueueListener> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(QueueListener listener) {
        listeners.add(listener);
    }
}
