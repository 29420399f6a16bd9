/*
 * Starts the owner's remote task connection at most once and records the request. It then attaches
 * a follow-up runnable on the callback executor and blocks until the result listener yields an
 * InputStream or a flag-set number of seconds passes.
 */
package app.ads3;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamFetchTask implements Callable {

    public final QueueHolder owner;
    public final AdRequestData request;

    public StreamFetchTask(QueueHolder owner, AdRequestData request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        QueueHolder owner = this.owner;
        AdRequestData request = this.request;
        RemoteTaskState task = owner.task;
        ResultListener resultListener;
        // Start the connection only once; later calls wait on the same result.
        synchronized (task.lock) {
            if (!task.connectRequested) {
                task.connectRequested = true;
                // The request is stored before connect because the task's onConnected reads it to
                // issue the fetch.
                task.request = request;
                task.client.connect();
                task.resultListener.addListener(new TaskRunnable(1, task), ThreadPools.callbackExecutor);
            }
            // Reading the listener inside the lock makes every caller wait on the same listener,
            // whether or not it started the connection.
            resultListener = task.resultListener;
        }
        IntFlag fe = ClickKeys.streamTimeoutSeconds;
        // The wait's declared exceptions propagate to the caller, including TimeoutException once
        // the limit passes.
        return (InputStream) resultListener.get(((Integer) AdClient.AdServices.INSTANCE.rpService.opService(fe)).intValue(), TimeUnit.SECONDS);
    }
}
