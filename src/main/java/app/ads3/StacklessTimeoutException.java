/*
 * TimeoutException that records no stack trace: fillInStackTrace sets an empty trace and returns
 * the exception itself, so creating one skips stack capture.
 */
package app.ads3;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    public final synchronized Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable)this;
    }

    public StacklessTimeoutException(final String msg) {
        super(msg);
    }
}
