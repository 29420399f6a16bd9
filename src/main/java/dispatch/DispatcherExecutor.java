/*
 * Owns one CoroutineScheduler built from the core size, max size and keep-alive given at
 * construction, submits each block to it with the non-blocking token, and shuts that scheduler
 * down on close.
 */
package dispatch;

import app.coroutine.BaseStorage;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class DispatcherExecutor extends BaseStorage {
    public CoroutineScheduler dispatcher;
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        AtomicLongFieldUpdater stateUpdater = CoroutineScheduler.stateUpdater;
        this.dispatcher.dispatch(block, DispatcherTasks.nonBlockingToken, false);
    }

    public DispatcherExecutor(int coreSize, int maxSize, long keepAlive) {
        this.dispatcher = new CoroutineScheduler(coreSize, maxSize, keepAlive, "DefaultDispatcher");
    }

    @Override
    public void close() {
        this.dispatcher.close();
    }
}
