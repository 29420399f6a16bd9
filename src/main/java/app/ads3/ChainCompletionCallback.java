package app.ads3;

/**
 * Ends the chain that FutureChain builds: the last step's result, when there is one, goes to the
 * listener like the earlier ones, a failure goes to it too, and either way the bundle stops
 * running.
 */
public final class ChainCompletionCallback implements Callback3 {
    public final ExecutorBundle bundle;
    public final Callback3 listener;

    public ChainCompletionCallback(ExecutorBundle bundle, Callback3 listener) {
        this.bundle = bundle;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result != null) {
            listener.onSuccess(result);
        }
        ThreadPools.inlineExecutor.execute(new TaskRunner4(2, bundle));
    }

    @Override
    public final void onFailure(Throwable error) {
        listener.onFailure(error);
        ThreadPools.inlineExecutor.execute(new TaskRunner4(2, bundle));
    }
}
