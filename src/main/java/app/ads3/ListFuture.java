package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Completes with the values of all input futures, in input order, once every one is done. A
 * cancelled input cancels the list; when all must succeed, the first failure fails it, otherwise
 * a failed input gives null.
 */
public final class ListFuture extends FutureAggregator {
    private final boolean allMustSucceed;
    private final Object[] values;

    public ListFuture(boolean allMustSucceed, ImmutableList futures) {
        super(futures);
        this.allMustSucceed = allMustSucceed;
        this.values = new Object[futures.size()];
        init();
    }

    @Override
    public void setResult(int index, Object value) {
        values[index] = value;
    }

    /** An input's failure: fails the list only when all must succeed. */
    @Override
    public boolean setException(Throwable throwable) {
        return allMustSucceed && super.setException(throwable);
    }

    @Override
    protected void allDone() {
        set(new ArrayList(Arrays.asList(values)));
    }
}
