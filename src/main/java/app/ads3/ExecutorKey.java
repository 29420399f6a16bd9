package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs work on the executor it wraps; each submission returns a future whose listeners run
 * once the work completes.
 */
public final class ExecutorKey implements Clock2, ChainFactory, BackgroundExecutor {
    private final Executor delegate;

    public ExecutorKey(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public <V> ExecutionResult<V> submit(Callable<V> task) {
        ListenableTask<V> future = new ListenableTask<>(task);
        delegate.execute(future);
        return future;
    }

    @Override
    public ExecutionResult<?> submit(Runnable task) {
        return submit(Executors.callable(task));
    }

    /** A task whose listeners run on their executors when it is done. */
    static final class ListenableTask<V> extends FutureTask<V> implements ExecutionResult<V> {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean finished;

        ListenableTask(Callable<V> callable) {
            super(callable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            Runnable entry = () -> executor.execute(listener);
            synchronized (listeners) {
                if (!finished) {
                    listeners.add(entry);
                    return;
                }
            }
            entry.run();
        }

        @Override
        protected void done() {
            List<Runnable> toRun;
            synchronized (listeners) {
                finished = true;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable entry : toRun) {
                entry.run();
            }
        }
    }
}
