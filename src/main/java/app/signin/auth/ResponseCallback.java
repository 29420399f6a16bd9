package app.signin.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.parcel2.ConnectionResult;

/**
 * The broker's answer to a service request. Status 0 with the service binder connects the client;
 * any other status, or a binder for another interface, fails the connection.
 */
public final class ResponseCallback extends IntentResolveTask {
    public final IBinder binder;

    public ResponseCallback(BaseServiceClient client, int statusCode, IBinder binder, Bundle params) {
        super(client, statusCode, params);
        this.binder = binder;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        BaseServiceClient.ConnectionFailedListener listener = this.client2.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    /**
     * Connects the client with the service the binder offers; false when the binder is missing,
     * is for another interface or the client has moved on.
     */
    @Override
    public final boolean canRetry() {
        try {
            IBinder service = this.binder;
            if (service == null) {
                return false;
            }
            String descriptor = service.getInterfaceDescriptor();
            if (!this.client2.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + this.client2.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
            IInterface serviceInterface = (IInterface) this.client2.createServiceInterface(service);
            if (serviceInterface == null
                    || !(BaseServiceClient.setStateIfCurrent(this.client2, 2, 4, serviceInterface)
                    || BaseServiceClient.setStateIfCurrent(this.client2, 3, 4, serviceInterface))) {
                return false;
            }
            this.client2.lastResult = null;
            BaseServiceClient.ConnectionCallbacks callbacks = this.client2.connectionCallbacks;
            if (callbacks != null) {
                callbacks.onConnected2();
            }
            return true;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
