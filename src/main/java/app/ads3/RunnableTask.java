package app.ads3;

/**
 * A repeating task: each run runs the runnable again. It never completes with a value; a failure
 * fails the future and is thrown on, which ends the repetition, and cancelling it ends it too.
 */
public final class RunnableTask extends ChainedFuture<Object> implements Runnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (RuntimeException | Error e) {
            setException(e);
            throw e;
        }
    }
}
