/*
 * Stores a successful value directly as the result. On error, the supplied object, which must be a
 * Transformer, maps the throwable to a replacement value.
 */
package app.ads3;

public final class ResultCallbackHandler extends ResultCallback2 {

    public ResultCallbackHandler(ExecutionResult executionResult, Class cls, Transformer transformer) {
        super(executionResult, cls, transformer);
    }

    @Override
    public final Object convertError(Object obj, Throwable th) {
        return ((Transformer) obj).apply(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        setResult(obj);
    }

}
