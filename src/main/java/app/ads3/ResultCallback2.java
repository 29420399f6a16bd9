package app.ads3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that takes the input's value when it succeeds. When the input fails with an exception
 * of the given type, the fallback turns that failure into the result through convertError, and
 * onSuccess stores it. Runs as the input's listener.
 */
public abstract class ResultCallback2 extends AdIdInfo implements Runnable {
    public ExecutionResult inputFuture;
    public Class exceptionType;
    public Object fallback;

    public ResultCallback2(ExecutionResult inputFuture, Class exceptionType, Object fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object convertError(Object fallback, Throwable throwable) throws Exception;

    public abstract void onSuccess(Object result);

    @Override
    public final void run() {
        ExecutionResult input = inputFuture;
        Class type = exceptionType;
        Object function = fallback;
        if (isDone() || input == null || type == null || function == null) {
            return;
        }
        inputFuture = null;
        exceptionType = null;
        fallback = null;
        Throwable failure;
        try {
            set(input.get());
            return;
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (InterruptedException | RuntimeException | Error e) {
            failure = e;
        }
        if (failure == null || !type.isInstance(failure)) {
            setException(failure);
            return;
        }
        Object result;
        try {
            result = convertError(function, failure);
        } catch (Exception | Error e) {
            setException(e);
            return;
        }
        onSuccess(result);
    }
}
