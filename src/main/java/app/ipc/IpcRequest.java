package app.ipc;

import android.os.Bundle;
import android.util.Log;

import app.tasks.TaskCompletionSource;

/**
 * A request sent to the service over a messenger: its id, the message code (what), the data,
 * and the task that completes with the answer. handleResponse turns the service's reply into
 * the result.
 */
public abstract class IpcRequest<T> {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();

    public IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle data);

    public void complete(T result) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Finishing " + this + " with " + result);
        }
        taskSource.setResult(result);
    }

    public void fail(RequestException exception) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Failing " + this + " with " + exception);
        }
        taskSource.setException(exception);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }
}
