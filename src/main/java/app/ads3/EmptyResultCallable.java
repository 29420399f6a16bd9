/*
 * Shared Callable whose call returns a fresh PayloadWriter built with 0 and null each time.
 */
package app.ads3;

import java.util.concurrent.Callable;

public final class EmptyResultCallable implements Callable {
    public static final EmptyResultCallable INSTANCE = new EmptyResultCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new PayloadWriter(0, null);
    }
}
