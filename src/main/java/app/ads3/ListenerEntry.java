package app.ads3;

/**
 * One precache registered with the shared collection: the view host it caches for and the
 * precache listener that does the work. Removing a host's entries stops their precaching.
 */
public final class ListenerEntry {
    public ViewHost host;
    public PrecacheListenerBase listener;
}
