package app.ads3;

import app.parcel.NameCount;

/**
 * A stateless shared mapper. Each NameCount becomes a PvidBundleWriter with the same name and
 * count.
 */
public final class ResultMapper implements Transformer {
    public static final ResultMapper INSTANCE = new ResultMapper();

    /**
     * A future that completes with the task's result or failure once the task completes; with no
     * task yet (not refreshed), it holds null.
     */
    public static ExecutionResult map(app.tasks.Task2 task) {
        ChainedFuture future = new ChainedFuture();
        if (task == null) {
            future.set(null);
            return future;
        }
        task.addOnCompleteListener(app.tasks.Tasks.DIRECT_EXECUTOR, done -> {
            if (done.isSuccessful()) {
                future.set(done.getResult());
            } else if (done.isCanceled()) {
                future.cancel(false);
            } else {
                future.setException(done.getException());
            }
        });
        return future;
    }

    @Override
    public final Object apply(Object input) {
        NameCount item = (NameCount) input;
        return new PvidBundleWriter(item.name, item.count);
    }
}
