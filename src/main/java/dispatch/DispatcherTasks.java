package dispatch;

/** The tokens that tasks carry on the scheduler: 0 for tasks that compute, 1 for ones that may block. */
public final class DispatcherTasks {
    public static final FixedToken nonBlockingToken = new FixedToken(0);
    public static final FixedToken blockingToken = new FixedToken(1);

    private DispatcherTasks() {
    }
}
