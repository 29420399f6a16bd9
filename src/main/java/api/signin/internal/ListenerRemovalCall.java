package api.signin.internal;

import app.parcel2.Feature;
import app.tasks.TaskCompletionSource;

/**
 * Removes a listener's registration from a connection; the task tells whether one was there.
 */
public final class ListenerRemovalCall extends TaskApiCall<Boolean> {
    public final ListenerKey key;

    public ListenerRemovalCall(ListenerKey key, TaskCompletionSource<Boolean> completer) {
        super(completer);
        this.key = key;
    }

    @Override
    public final void doExecute(ClientConnectionManager<?> clientConnectionManager) {
        completer.trySetResult(clientConnectionManager.clients.remove(key) != null);
    }

    @Override
    public final void deliver(Callbacks callbacks, boolean requiresSignIn) {
        callbacks.addTask(completer, requiresSignIn);
    }

    /**
     * Removing needs no feature of the service.
     */
    @Override
    public final Feature[] featuresFor(ClientConnectionManager<?> clientConnectionManager) {
        return null;
    }

    @Override
    public final boolean shouldRetry(ClientConnectionManager<?> clientConnectionManager) {
        return false;
    }
}
