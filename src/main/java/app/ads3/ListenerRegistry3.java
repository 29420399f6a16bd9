package app.ads3;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages a collection of listener callbacks.
 *
 * Provides functionality to unregister callbacks and mark them as released.
 */
public final class ListenerRegistry3
{
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Unregisters a listener callback and marks it as released.
     *
     * This method iterates through the internal list of listener callbacks,
     * sets the `released` flag for matching callbacks, and removes them.
     *
     * @param callback The ListenerCallback to be removed.
     */
    public final void unregister(ListenerCallback callback)
    {
        // Iteration runs over a snapshot of the CopyOnWriteArrayList, so removing inside the loop
        // is allowed. Every matching holder is released, including duplicates.
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners)
        {
            // Callbacks are matched by identity, not by equals.
            if ((listenerHolder.callback == callback) == true)
            {
                listenerHolder.released = true;
                this.listeners.remove(listenerHolder);
            }
        }
    }
}
