/*
 * Sends each dispatched block to the scheduler owned by DispatcherHolder.executor, tagged with the
 * fixed blocking token, so blocking work shares that executor's pool.
 */
package dispatch;

import app.coroutine.DispatcherBase;
import kotlin.coroutines.CoroutineContext;

public final class BlockingDispatcher extends DispatcherBase {

    public static final BlockingDispatcher instance = new BlockingDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DispatcherExecutor executor = DispatcherHolder.executor;
        FixedToken blockingToken = DispatcherTasks.blockingToken;
        executor.dispatcher.dispatch(block, blockingToken, false);
    }
}
