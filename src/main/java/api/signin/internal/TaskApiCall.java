/*
 * Base for calls whose outcome completes a TaskCompletionSource; each is built with status code 4.
 * execute runs the subclass's doExecute and turns its failures into task exceptions. A
 * RemoteException becomes a StatusException with code 19 and a RuntimeException is set as it is.
 * Only DeadObjectException is also rethrown to the caller.
 */
package api.signin.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.core.StatusException;
import app.tasks.TaskCompletionSource;

public abstract class TaskApiCall<T> extends FeatureCall {
    public final TaskCompletionSource<T> completer;

    public TaskApiCall(TaskCompletionSource<T> completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final void execute(ClientConnectionManager<?> clientConnectionManager) throws DeadObjectException {
        try {
            this.doExecute(clientConnectionManager);
        }
        catch (DeadObjectException ex) {
            this.setFailure(statusFrom(ex));
            throw ex;
        }
        catch (RemoteException ex2) {
            this.setFailure(statusFrom(ex2));
        }
        catch (RuntimeException ex3) {
            this.completer.trySetException(ex3);
        }
    }

    public abstract void doExecute(ClientConnectionManager<?> clientConnectionManager) throws RemoteException;

    @Override
    public final void onException(RuntimeException ex) {
        this.completer.trySetException(ex);
    }

    @Override
    public final void setFailure(Status status) {
        this.completer.trySetException(new StatusException(status));
    }
}
