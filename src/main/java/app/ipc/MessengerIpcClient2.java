/*
 * A process-wide entry point that queues IPC requests onto a MessengerIpcClient and returns each
 * request's task. getInstance builds one instance lazily, keeping the application context and a
 * scheduled executor with a single named thread. When the current queue refuses a request,
 * sendRequest swaps in a fresh queue and adds the request there. Both the swap and the add run
 * under this object's lock.
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import app.tasks.Task;
import app.ads3.NamedThreadFactory;

public final class MessengerIpcClient2 {
    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient2 instance;
    public final Context appContext;
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public int nextId = 1;
    @GuardedBy("this")
    public MessengerIpcClient queue = new MessengerIpcClient(this);

    public MessengerIpcClient2(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        this.appContext = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient2 getInstance(Context context) {
        MessengerIpcClient2 messengerIpcClient2;
        synchronized (MessengerIpcClient2.class) {
            if (instance == null) {
                // The pool is wrapped as unconfigurable, so holders of the executor cannot resize
                // or reconfigure its single thread.
                instance = new MessengerIpcClient2(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
            }
            messengerIpcClient2 = instance;
        }
        return messengerIpcClient2;
    }

    public final synchronized Task sendRequest(IpcRequest request) {
        String valueOf;
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            valueOf = String.valueOf(request);
            // The extra capacity of 9 is exactly the length of "Queueing ".
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 9).append("Queueing ");
            valueOf = stringBuilder.append(valueOf).toString();
            Log.d("MessengerIpcClient", valueOf);
        }
        // A false return means this queue no longer takes requests. The retry on the new queue
        // does not check its result.
        if (!this.queue.add(request)) {
            this.queue = new MessengerIpcClient(this);
            this.queue.add(request);
        }
        return request.taskSource.task;
    }
}
