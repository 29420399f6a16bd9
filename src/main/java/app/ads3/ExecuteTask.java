package app.ads3;

/**
 * A future run as a task: running it asks the supplier for its result and completes as that
 * result completes. A supplier that throws fails this future.
 */
public final class ExecuteTask extends ChainedFuture implements Runnable {
    private ResultSupplier2 supplier;

    public ExecuteTask(ResultSupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        ResultSupplier2 task = supplier;
        if (task == null || isDone()) {
            return;
        }
        supplier = null;
        try {
            ExecutionResult result = task.produceResult();
            Validation.requireNotNullEx(result, task, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
            setFuture(result);
        } catch (Exception | Error e) {
            setException(e);
        }
    }
}
