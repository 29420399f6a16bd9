/*
 * Delivers events to a set of listeners in the order they were queued. queueEvent stores each
 * event with a snapshot of the current listeners. flushEvents posts a handler message, moves
 * pending events into the run queue, and drains that queue unless a drain is already under way.
 * release notifies enabled listeners once, then empties the set.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final CopyOnWriteArraySet listeners;
    public final ResultCallback5 eventDispatcher;
    /**
     * Holds events being run. While it is non-empty, a flush is in progress further up the call
     * stack.
     */
    public final ArrayDeque runnableQueue = new ArrayDeque();
    /**
     * Holds events queued by queueEvent that no flush has moved yet.
     */
    public final ArrayDeque pendingEvents = new ArrayDeque();
    public final MessageFactory handler;
    public boolean released;
    public final Clock clock;

    public final void flushEvents() {
        if (pendingEvents.isEmpty()) {
            return;
        }

        // At most one message 0 waits in the handler at a time, and it is placed at the front of
        // the queue.
        if (!((HandlerMessageFactory) handler).handler.hasMessages(0)) {
            HandlerMessageFactory wrapper = (HandlerMessageFactory) handler;
            PooledMessage pooledMessage = HandlerMessageFactory.obtain();
            Message message = wrapper.handler.obtainMessage(0);
            pooledMessage.message = message;
            Handler target = wrapper.handler;
            target.sendMessageAtFrontOfQueue(message);
            pooledMessage.message = null;
            // Return the holder to the shared pool once the message is sent.
            ArrayList pool = HandlerMessageFactory.messagePool;
            synchronized (pool) {
                // The pool keeps at most 50 holders; extra holders are dropped.
                if (pool.size() < 50) {
                    pool.add(pooledMessage);
                }
            }
        }

        // Emptiness is read before appending, so a flush called from inside a running event only
        // appends. For example, if event A queues B and flushes, B runs after A finishes, not
        // nested inside it.
        boolean wasEmpty = runnableQueue.isEmpty();
        runnableQueue.addAll(pendingEvents);
        pendingEvents.clear();
        if (!wasEmpty) {
            // There are still runnables in the queue that will run any events that have been added.
            return;
        }

        while (!runnableQueue.isEmpty()) {
            ((Runnable) runnableQueue.peekFirst()).run();
            runnableQueue.removeFirst();
        }
    }

    public ListenerSet(
            CopyOnWriteArraySet listenerSet,
            Looper looper,
            Clock clock,
            ResultCallback5 ListenerSetCallback) {
        this.clock = clock;
        this.listeners = listenerSet;
        eventDispatcher = ListenerSetCallback;
        // The clock builds the handler on the given looper, with a Handler3 bound to this set.
        handler =
                clock.createHandler(looper, new Handler3(this));
    }

    public ListenerSet(Looper looper, Clock clock, ResultCallback5 ListenerSetCallback) {
        this(new CopyOnWriteArraySet(), looper, clock, ListenerSetCallback);
    }

    public final void queueEvent(int eventFlag, Listener2 event) {
        // Listeners added or removed later do not change who receives this event.
        CopyOnWriteArraySet listenerSetCopy = new CopyOnWriteArraySet(listeners);
        pendingEvents.add(new PendingEvent(listenerSetCopy, eventFlag, event));
    }

    /**
     * Marks every entry released, but passes its flags to the dispatcher only if the entry is
     * enabled. Then it clears the set.
     */
    public final void release() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerSetEntry listenerHolder = (ListenerSetEntry) it.next();
            ResultCallback5 dispatcher = eventDispatcher;
            listenerHolder.released = true;
            if (listenerHolder.enabled) {
                dispatcher.onResult(listenerHolder.listener, listenerHolder.eventFlags.getFlags());
            }

        }
        listeners.clear();
        released = true;
    }
}
