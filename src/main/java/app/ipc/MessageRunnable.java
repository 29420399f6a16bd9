/*
 * Runs a deferred action chosen by type: timing out a pending IPC request, stopping a service
 * after detaching its result listener, queuing a startup task, resolving context metadata into a
 * task result, or initialising a measurement event processor and applying a config to it.
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import app.measurement2.MeasurementService;
import app.measurement2.ParcelableConfig;

import app.ads3.AdUrlHelper;
import app.ads3.InitTask;
import app.ads3.LogSinkAdapter;
import app.ads3.Service2;
import app.ads3.StartupTask;
import app.ads3.ThreadPools;

import app.tasks.TaskCompletionSource;

public final class MessageRunnable implements Runnable {
    public final int type;
    public final Object subject;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
            // The lookup, removal, failure and idle check all happen under the client's lock; if
            // the request id is no longer pending, the timeout does nothing.
            synchronized (((MessengerIpcClient) subject)) {
                    IpcRequest req = ((IpcRequest) argument);
                    int what = req.id;
                    IpcRequest r = ((MessengerIpcClient) subject).pendingRequests.get(what);
                    if (r != null) {
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(what);
                        Log.w("MessengerIpcClient", sb.toString());
                        ((MessengerIpcClient) subject).pendingRequests.remove(what);
                        // The request is removed before it is failed, so finishIfIdle then sees
                        // the pending map without it.
                        r.fail(new RequestException("Timed out waiting for response", null));
                        ((MessengerIpcClient) subject).finishIfIdle();
                    }
                    return;
                }
            }
            case 1: {
                Service2 service = ((Service2) argument);
                service.removeListener("/result", AdUrlHelper.measurementHelper);
                service.stop();
                return;
            }
            case 2: {
                StartupTask task = (StartupTask) subject;
                // The task and the argument Runnable are wrapped in InitTask type 1 and handed to
                // the inline executor.
                ThreadPools.inlineExecutor.execute(new InitTask(
                        1, task, (Runnable) argument));
                return;
            }
            case 3: {
                Context ctx = (Context) subject;
                ((TaskCompletionSource) argument).setResult(
                        LogSinkAdapter.resolveMetadata(ctx, "GLAS"));
                return;
            }
            default: {
                MeasurementService service = (MeasurementService) argument;
                // The processor is initialised before the config is applied.
                service.eventProcessor.initialize();
                MeasurementService service2 = (MeasurementService) argument;
                service2.eventProcessor.applyConfig((ParcelableConfig) subject);
                return;
            }
        }
    }

    public MessageRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.subject = obj;
        this.argument = obj2;
    }

    /**
     * Builds the type 4 case, which falls to the default branch; the config goes into subject and
     * the service into argument.
     */
    public MessageRunnable(MeasurementService measurementService, ParcelableConfig parcelableConfig) {
        this.type = 4;
        this.argument = measurementService;
        this.subject = parcelableConfig;
    }
}
