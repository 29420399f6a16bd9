package app.remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;
import play.core.protocol.ServiceStub;

/**
 * The binder a remote service answers a call through: status 0 completes the task, any other
 * status fails it.
 */
public final class CallbackStub extends ServiceStub {
    public final TaskCompletionSource completionSource;

    public CallbackStub(TaskCompletionSource completionSource) {
        super("app.remote.ICallback");
        this.completionSource = completionSource;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data) {
        int status = data.readInt();
        if (status == 0) {
            completionSource.trySetResult(null);
        } else {
            completionSource.trySetException(new RemoteException("status " + status));
        }
        return true;
    }
}
