package app.events;

/** Holds a listener that events are handed to under lock; a cleared listener gets none. */
public final class ListenerHolder {
    public final Object lock = new Object();
    public Listener listener;

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
