/*
 * Runnable that, when run, calls the handler's onLoadStarted with the dispatcher's flags and owner
 * plus the stored counters and pair.
 */
package app.ads3;

public final class DispatchTask3 implements Runnable {
    public final EventDispatcher task;
    public final SignalsHandler handler;
    public final Counters callback;
    public final IndexedPair listener;

    public DispatchTask3(EventDispatcher task, SignalsHandler handler, Counters callback, IndexedPair listener) {
        this.task = task;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The flags and owner are read from the dispatcher when the task runs, so changes made
        // before then are seen.
        EventDispatcher eventDispatcher = this.task;
        this.handler.onLoadStarted(eventDispatcher.flags, eventDispatcher.owner, this.callback, this.listener);
    }
}
