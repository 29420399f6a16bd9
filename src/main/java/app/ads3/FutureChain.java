/*
 * One class serves several callback roles, and each method casts the two untyped fields
 * differently. They can be a Callback3 target plus an ExecutorBundle, two strings for an
 * ErrorListener, or a ResultProvider5 plus a byte array. An instance works only in the role that
 * matches what it was constructed with; any other method fails its casts.
 */
package app.ads3;

import java.io.Serializable;
import java.util.List;

public final class FutureChain implements ResultProvider5, Callback3, Callback2 {
    public final Object callback;
    public final Object target;

    public FutureChain(Object obj, Serializable serializable) {
        this.target = obj;
        this.callback = serializable;
    }

    @Override // app.ads3.Callback3
    public final void onFailure(Throwable th) {
        ((Callback3) this.target).onFailure(th);
        // After the failure is forwarded, TaskRunner4 type 2 runs on the inline executor and
        // clears the bundle's running flag.
        ThreadPools.inlineExecutor.execute(new TaskRunner4(2, (ExecutorBundle) this.callback));
    }

    @Override // app.ads3.Callback2
    public final void accept(Object obj) {
        ((ErrorListener) obj).onError((String) this.target, (String) this.callback);
    }

    @Override // app.ads3.Callback3
    public final void onSuccess(Object obj) {
        ExecutorBundle apply = (ExecutorBundle) this.callback;
        Callback3 callback3 = (Callback3) this.target;
        MessageList messageList = (MessageList) obj;
        List<ExecutionResult> list = messageList.values;
        // With no results, the target is handed to a TaskRunnable on the bundle's executor and no
        // chain is built.
        if (list == null || list.isEmpty()) {
            apply.executor.execute(new app.ads2.TaskRunnable(5, callback3));
            return;
        }
        // Starts from a completed future and appends one stage per result, so each result's
        // TimeoutCallback runs only after the previous stage, with any Throwable first routed to
        // ErrorHandler; three results build three catchingAsync/catching pairs.
        ExecutionResult immediateFuture = app.util.FutureUtils.immediateFuture(null);
        for (ExecutionResult executionResult : list) {
            immediateFuture = app.util.FutureUtils.catching(app.util.FutureUtils.catchingAsync(immediateFuture, Throwable.class, new ErrorHandler(callback3), apply.executor),
                    new TimeoutCallback(apply, callback3, executionResult), apply.executor);
        }
        // ChainCompletionCallback observes only the last stage, which completes after every
        // result's stage.
        app.util.FutureUtils.addCallback(immediateFuture, new ChainCompletionCallback(apply, callback3), apply.executor);
    }

    @Override // app.ads3.ResultProvider5
    public final DataSource2 provide() {
        byte[] bArr = (byte[]) this.callback;
        DataSource2 source = ((ResultProvider5) this.target).provide();
        return new BoundedDataSource(new ByteArrayDataSource(bArr), bArr.length, source);
    }

    /**
     * Assignment order is swapped relative to the other constructor: here the first argument
     * becomes callback.
     */
    public FutureChain(Object obj, Object obj2) {
        this.callback = obj;
        this.target = obj2;
    }
}
