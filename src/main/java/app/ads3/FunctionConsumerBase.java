package app.ads3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that, once its input is done, applies the function to the input's value and hands
 * the outcome to accept. An input that failed or was cancelled fails or cancels this one too.
 * Runs as the input's listener.
 */
public abstract class FunctionConsumerBase extends ChainedFuture implements Runnable {
    public ExecutionResult inputFuture;
    public Object function;

    public FunctionConsumerBase(ExecutionResult inputFuture, Object function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    public abstract Object apply2(Object function, Object input);

    public abstract void accept(Object result);

    @Override
    public final void run() {
        ExecutionResult input = inputFuture;
        Object fn = function;
        if (isDone() || input == null || fn == null) {
            return;
        }
        inputFuture = null;
        function = null;
        Object value;
        try {
            value = input.get();
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setException(e);
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        Object result;
        try {
            result = apply2(fn, value);
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        accept(result);
    }
}
