/*
 * Keeps a queue of tasks submitted ahead of time, each made by submitting the JavaScript engine
 * initializer to the scheduler. pollItem tops the queue up to one entry before taking its head, so
 * a caller gets an item even when the queue was empty. Both methods are synchronized on the pool.
 */
package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class RequestPool {
    public final Callable factory;
    public final Clock2 scheduler;

    @GuardedBy("this")
    public final LinkedBlockingDeque pending = new LinkedBlockingDeque();

    public RequestPool(JavascriptEngineInitializer jsEngineInitializer, ExecutorKey executor) {
        this.factory = jsEngineInitializer;
        this.scheduler = executor;
    }

    public final synchronized ExecutionResult pollItem() {
        fill(1);
        return (ExecutionResult) this.pending.poll();
    }

    public final synchronized void fill(int i) {
        // Only the shortfall is submitted. For example, with 0 pending and i = 1, one task is
        // added. If the pending count already meets or exceeds i, the difference is zero or
        // negative and the loop does nothing.
        int size = i - this.pending.size();
        for (int i2 = 0; i2 < size; i2++) {
            this.pending.add(this.scheduler.submit(this.factory));
        }
    }
}
