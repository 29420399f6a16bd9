package app.ads3;

public final class DispatchTask3 implements Runnable {
    public final EventDispatcher task;
    public final SignalsHandler handler;
    public final DispatchCallback callback;
    public final ListenerHolder listener;

    public DispatchTask3(EventDispatcher task, SignalsHandler handler, DispatchCallback callback, ListenerHolder listener) {
        this.task = task;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.task;
        this.handler.handleTask(eventDispatcher.flags, eventDispatcher.owner, this.callback, this.listener);
    }
}
