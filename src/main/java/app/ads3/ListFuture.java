package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.tasks.DirectExecutor;

/**
 * Completes with the values of all input futures, in input order, once every one is done. When
 * all must succeed, the first failure fails the list; otherwise a failed input gives null.
 */
public final class ListFuture extends ChainedFuture {
    private final boolean allMustSucceed;
    private final Object[] values;
    private int remaining;

    public ListFuture(boolean allMustSucceed, ImmutableList futures) {
        this.allMustSucceed = allMustSucceed;
        this.values = new Object[futures.size()];
        this.remaining = futures.size();
        if (remaining == 0) {
            set(new ArrayList());
            return;
        }
        for (int i = 0; i < values.length; i++) {
            ExecutionResult input = (ExecutionResult) futures.get(i);
            int index = i;
            input.addListener(() -> collect(index, input), DirectExecutor.INSTANCE);
        }
    }

    private void collect(int index, ExecutionResult input) {
        try {
            values[index] = input.get();
        } catch (CancellationException e) {
            if (allMustSucceed) {
                cancel(false);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                setException(e.getCause());
            }
        } catch (InterruptedException | RuntimeException | Error e) {
            if (allMustSucceed) {
                setException(e);
            }
        }
        boolean last;
        synchronized (values) {
            last = --remaining == 0;
        }
        if (last) {
            List list = new ArrayList(Arrays.asList(values));
            set(list);
        }
    }
}
