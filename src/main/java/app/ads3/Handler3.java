package app.ads3;

import android.os.Handler;
import android.os.Message;

/** A ListenerSet's handler: message 0 hands each listener the flags of the events it got. */
public final class Handler3 implements Handler.Callback {
    public final ListenerSet listenerSet;

    public Handler3(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        for (Object item : listenerSet.listeners) {
            ListenerSetEntry entry = (ListenerSetEntry) item;
            if (!entry.released && entry.enabled) {
                SparseKeySet flags = entry.eventFlags.getFlags();
                entry.enabled = false;
                listenerSet.eventDispatcher.onResult(entry.listener, flags);
            }
            // A later flush posted its own message; that one hands on the rest.
            if (((HandlerMessageFactory) listenerSet.handler).handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
