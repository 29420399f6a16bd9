/*
 * Runs one of six deferred actions on target, selected by type. Type 0 fails a pending
 * TaskCompletionSource with a TIMEOUT IOException, and 1 removes a listener entry from the shared
 * result cache. Type 2 shuts down a dispatcher's thread pool, 3 delivers a response message with
 * code 6, and 4 calls onComplete2. Any other type dispatches a DeferredAction.
 */
package app.ipc;

import android.util.Log;

import java.io.IOException;

import app.ads3.DeferredAction;
import app.ads3.EventForwarder2;
import app.ads3.ListenerCollection;
import app.ads3.ListenerDelegate;
import app.ads3.ListenerEntry;
import app.ads3.PendingRequest;
import app.ads3.ResponseMessage;
import app.ads3.ThreadPool;
import app.core.ServiceLocator;
import app.tasks.TaskCompletionSource;

public final class TaskRunner2 implements Runnable {
    public final Object target;
    public final int type;

    public TaskRunner2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                // trySetException returns false if the task has already finished, so the warning
                // is logged only when the timeout actually wins.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 1:
                ListenerCollection listenerCollection = ServiceLocator.instance.resultCache;
                listenerCollection.listeners.remove((ListenerEntry) this.target);
                return;
            case 2:
                ThreadPool threadPool = ((EventForwarder2) this.target).dispatcher.pool;
                // The flag is set under the pool's lock together with shutdown, so code that
                // synchronizes on the pool sees both changes at once.
                synchronized (threadPool) {
                    threadPool.shutdown();
                    threadPool.isShutdown = true;
                }
                return;
            case 3:
                ((PendingRequest) this.target).sink.outbox.deliver(ResponseMessage.create(6, null, null));
                return;
            case 4:
                ((ListenerDelegate) this.target).onComplete2();
                return;
            default:
                DeferredAction deferredAction = (DeferredAction) this.target;
                deferredAction.dispatch();
                return;
        }
    }
}
