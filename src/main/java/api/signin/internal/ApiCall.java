/*
 * Abstract base for a queued API call that carries a fixed status code and leaves delivery,
 * execution, failure and exception handling to subclasses. It also turns a RemoteException into a
 * Status.
 */
package api.signin.internal;


import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {

    public final int statusCode;

    public ApiCall(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The Status has code 19 and its message is the exception's simple class name, a colon and its
     * localized message; a null message becomes the text null.
     */
    public static Status statusFrom(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void deliver(Callbacks resultCallbacks, boolean background);

    public abstract void execute(ClientConnectionManager<?> clientConnectionManager) throws DeadObjectException;
    public abstract void setFailure(Status status);
    public abstract void onException(RuntimeException exception);
}
