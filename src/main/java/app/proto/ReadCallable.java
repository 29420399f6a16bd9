/*
 * Callable that, on each call, wraps the input of the TaskSource held since construction in a new
 * EventLoggingCall.
 */
package app.proto;

import java.util.concurrent.Callable;

public final class ReadCallable implements Callable {
    public final TaskSource source;

    public ReadCallable(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        TaskSource source = this.source;
        return new EventLoggingCall(source.input);
    }
}
