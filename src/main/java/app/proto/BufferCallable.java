/*
 * Callable that, on each call, wraps the buffer of the TaskSource held since construction in a new
 * BufferReader.
 */
package app.proto;

import java.util.concurrent.Callable;

public final class BufferCallable implements Callable {
    public final TaskSource source;

    public BufferCallable(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        TaskSource source = this.source;
        return new BufferReader(source.buffer);
    }
}
