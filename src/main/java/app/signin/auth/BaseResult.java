package app.signin.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import app.proto.BinderStub;

/**
 * Receives the broker's answer to a service request and passes it to the waiting client's handler
 * as message 1, tagged with the session id of the request.
 */
public abstract class BaseResult extends BinderStub {

    public BaseResult() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        ResultHolder holder = (ResultHolder) this;
        switch (code) {
            case 1: {
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                postInitComplete(holder, statusCode, binder, params);
                break;
            }
            case 2:
                data.readInt();
                if (data.readInt() != 0) {
                    Bundle.CREATOR.createFromParcel(data);
                }
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
                break;
            case 3: {
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                ParcelableBundle info = data.readInt() != 0 ? ParcelableBundle.CREATOR.createFromParcel(data) : null;
                BaseServiceClient client = holder.client;
                if (client == null) {
                    throw new NullPointerException("onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                }
                if (info == null) {
                    throw new NullPointerException("null reference");
                }
                client.currentInfo = info;
                postInitComplete(holder, statusCode, binder, info.extras);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * Each holder answers once: the client reference is dropped after the result is posted.
     */
    private static void postInitComplete(ResultHolder holder, int statusCode, IBinder binder, Bundle params) {
        BaseServiceClient client = holder.client;
        if (client == null) {
            throw new NullPointerException("onPostInitComplete can be called only once per call to getRemoteService");
        }
        ClientHandler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(1, holder.sessionId, -1, new ResponseCallback(client, statusCode, binder, params)));
        holder.client = null;
    }
}
