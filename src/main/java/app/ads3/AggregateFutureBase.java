package app.ads3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.tasks.DirectExecutor;
import app.util.FutureUtils;

/**
 * A future that waits for all of its input futures. Each input's value goes to complete (when
 * values are collected); a failed input fails this future when all must succeed; once every input
 * is done runTask runs. clearState(0) drops the inputs once they are all processed, clearState(1)
 * once this future is done.
 */
public abstract class AggregateFutureBase extends ChainedFuture<Object> {
    public ImmutableList futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    private int remaining;

    public AggregateFutureBase(ImmutableList futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void complete(int index, Object value);

    public abstract void runTask();

    public void interruptTask() {
    }

    public void clearState(int from) {
        this.futures = null;
    }

    /** Starts listening to the inputs; runTask runs at once when there are none. */
    public final void initialize() {
        ImmutableList inputs = this.futures;
        if (inputs == null || inputs.isEmpty()) {
            runTask();
            return;
        }
        synchronized (this) {
            remaining = inputs.size();
        }
        for (int i = 0; i < inputs.size(); i++) {
            final int index = i;
            final ExecutionResult input = (ExecutionResult) inputs.get(i);
            input.addListener(() -> inputDone(index, input), DirectExecutor.INSTANCE);
        }
    }

    private void inputDone(int index, ExecutionResult input) {
        try {
            Object value = FutureUtils.getDone(input);
            if (collectsValues) {
                complete(index, value);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                fail(e.getCause());
            }
        } catch (CancellationException e) {
            if (allMustSucceed) {
                cancel(false);
            }
        } catch (RuntimeException | Error e) {
            if (allMustSucceed) {
                fail(e);
            }
        }
        boolean last;
        synchronized (this) {
            last = --remaining == 0;
        }
        if (last) {
            runTask();
            clearState(0);
        }
    }

    public final boolean fail(Throwable failure) {
        return setException(failure);
    }

    @Override
    public boolean set(Object result) {
        boolean changed = super.set(result);
        if (changed) {
            clearState(1);
        }
        return changed;
    }

    @Override
    public boolean setException(Throwable failure) {
        boolean changed = super.setException(failure);
        if (changed) {
            clearState(1);
        }
        return changed;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean changed = super.cancel(mayInterruptIfRunning);
        if (changed) {
            if (mayInterruptIfRunning) {
                interruptTask();
            }
            clearState(1);
        }
        return changed;
    }
}
