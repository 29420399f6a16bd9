package app.coroutine;

/** Each thread's own EventLoop, made on the thread's first call. */
public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOPS = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop currentEventLoop() {
        EventLoop loop = LOOPS.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOPS.set(loop);
        }
        return loop;
    }
}
