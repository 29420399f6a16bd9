package dispatch;

import app.ads3.Dispatcher;

import java.util.concurrent.TimeUnit;

public class DispatcherHolder {
    /** The dispatcher a coroutine gets when its context names none. */
    public static final Dispatcher DEFAULT_DISPATCHER = new Dispatcher();

    /** The scheduler of BlockingDispatcher: a computing thread per processor, 64 for blocking work. */
    public static final DispatcherExecutor executor =
            new DispatcherExecutor(Runtime.getRuntime().availableProcessors(), 64, TimeUnit.SECONDS.toNanos(60));
}
