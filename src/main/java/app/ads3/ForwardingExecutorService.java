package app.ads3;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * An executor service that runs its work on the service it wraps and hands each submission back
 * as a future that takes listeners.
 */
public class ForwardingExecutorService extends AbstractExecutorService implements Clock2 {
    public final ExecutorService service;

    public ForwardingExecutorService(ExecutorService service) {
        this.service = service;
    }

    @Override
    public final void execute(Runnable command) {
        service.execute(command);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ExecutorKey.ListenableTask<>(callable);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new ExecutorKey.ListenableTask<>(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public final <V> ExecutionResult<V> submit(Callable<V> task) {
        return (ExecutionResult<V>) super.submit(task);
    }

    @Override
    public final ExecutionResult<?> submit(Runnable task) {
        return (ExecutionResult<?>) super.submit(task);
    }

    @Override
    public final void shutdown() {
        service.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return service.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service.awaitTermination(timeout, unit);
    }
}
