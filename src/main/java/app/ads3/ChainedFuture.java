package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside by set, setException or cancel; listeners run on their
 * executors once it is done.
 */
public class ChainedFuture<V> implements ExecutionResult<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;

    /** This future's value through the transformer, on the executor (FutureUtils.transform). */
    public final ExecutionResult transform(Transformer transformer, Executor executor) {
        return app.util.FutureUtils.transform(this, transformer, executor);
    }

    /** The given future as a ChainedFuture: itself if it is one, else one that follows it. */
    public static <V> ChainedFuture<V> from(ExecutionResult<V> future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture<V>) future;
        }
        ChainedFuture<V> chained = new ChainedFuture<>();
        chained.setFuture(future);
        return chained;
    }

    public boolean set(V result) {
        return complete(result, null, false);
    }

    public boolean setResult(V result) {
        return set(result);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    /**
     * Completes this future as the other one completes: with its value, its failure or its
     * cancellation.
     */
    public void setFuture(ExecutionResult<? extends V> other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException | RuntimeException | Error e) {
                setException(e);
            }
        }, app.tasks.DirectExecutor.INSTANCE);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException(), true);
    }

    private boolean complete(V result, Throwable throwable, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = cancel;
            value = result;
            failure = throwable;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable entry = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(entry);
                return;
            }
        }
        entry.run();
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
