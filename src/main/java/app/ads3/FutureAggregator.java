package app.ads3;

import app.tasks.DirectExecutor;

/**
 * A future over several input futures: each input, once done, runs a FutureResultRunnable that
 * hands its value to setResult, or fails or cancels this future; after the last one allDone runs.
 */
public abstract class FutureAggregator extends ChainedFuture {
    /** The inputs; dropped when one of them is cancelled. */
    public ImmutableList result;
    private int remaining;

    protected FutureAggregator(ImmutableList inputs) {
        this.result = inputs;
        this.remaining = inputs.size();
    }

    public abstract void setResult(int index, Object value);

    /** Runs once every input is done. */
    protected abstract void allDone();

    /** Starts listening to the inputs; call once the subclass is set up. */
    protected final void init() {
        ImmutableList inputs = this.result;
        if (inputs.isEmpty()) {
            allDone();
            return;
        }
        for (int i = 0; i < inputs.size(); i++) {
            ExecutionResult input = (ExecutionResult) inputs.get(i);
            input.addListener(new FutureResultRunnable(this, input, i), DirectExecutor.INSTANCE);
        }
    }

    /** One input is done; the last one runs allDone. */
    public final void clear(Object unused) {
        boolean last;
        synchronized (this) {
            last = --remaining == 0;
        }
        if (last) {
            allDone();
        }
    }
}
