/*
 * Acts as a remote-service task: once its client connects, it makes a single fetchAd call with the
 * stored request and a callback that forwards results back to this task. A connection failure or
 * any error during that call is reported to the result listener as ErrorResult(1).
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;

import app.core.ServiceLocator;

public final class RemoteAdRequestTask extends RemoteTaskState {

    
    public RemoteAdRequestTask(Context context) {
       // The task is passed as both connection callbacks, so the client's events arrive at
       // onConnected and onConnectionFailed below.
       this.client = new RemoteClient(context, ServiceLocator.instance.preferences.getLooper(), this, this);
    }

    @Override
    public final void onConnected() {
        // Checking and setting started under the lock stops a repeated onConnected from issuing a
        // second fetch.
        synchronized (this.lock) {
            if (!this.started) {
                this.started = true;
                try {
                    ((AdRequestService) this.client.getService()).fetchAd(this.request, new ForwardingCallback(this));
                } catch (RemoteException e) {
                    this.resultListener.setException(new ErrorResult(1));
                } catch (IllegalArgumentException e) {
                    this.resultListener.setException(new ErrorResult(1));
                } catch (Throwable th) {
                    // Unexpected throwables are logged before being reported, unlike remote and
                    // argument errors, which go straight to the listener.
                    ServiceLocator.instance.adConfig.logError("RemoteAdRequestClientTask.onConnected", th);
                    this.resultListener.setException(new ErrorResult(1));
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionTypes.ConnectionStatus connectionResult) {
        // Fails the listener with the same code used for call errors; no retry happens here.
        AdLog.debug("Cannot connect to remote service, fallback to local instance.");
        this.resultListener.setException(new ErrorResult(1));
    }

   
}
