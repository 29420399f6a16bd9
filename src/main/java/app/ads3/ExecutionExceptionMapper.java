/*
 * Turns a failed task's ExecutionException into an ExceptionWrapper result holding its underlying
 * cause.
 */
package app.ads3;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements ResponseConverter {
    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    @Override // app.ads3.ResponseConverter
    public final ExecutionResult convert(Object obj) {
        Throwable cause = ((ExecutionException) obj).getCause();
        // Throws a NullPointerException when the exception carries no cause.
        cause.getClass();
        return new ExceptionWrapper(cause);
    }
}
