package app.ads3;

/**
 * Once the input succeeds, hands its value to the converter and completes as the future it
 * returns completes. An input that fails or is cancelled fails or cancels this one too.
 */
public final class CatchingFuture extends FunctionConsumerBase {
    public CatchingFuture(ExecutionResult input, ResponseConverter converter) {
        super(input, converter);
    }

    @Override
    public final Object apply2(Object function, Object input) {
        ResponseConverter converter = (ResponseConverter) function;
        try {
            ExecutionResult result = converter.convert(input);
            Validation.requireNotNullEx(result, converter, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            return new FailedResult(e);
        }
    }

    @Override
    public final void accept(Object result) {
        if (result instanceof FailedResult) {
            setException(((FailedResult) result).cause);
        } else {
            setFuture((ExecutionResult) result);
        }
    }

    /** A checked failure of the converter, carried to accept. */
    private static final class FailedResult {
        final Throwable cause;

        FailedResult(Throwable cause) {
            this.cause = cause;
        }
    }
}
