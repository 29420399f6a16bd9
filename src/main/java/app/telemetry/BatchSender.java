package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import api.signin.internal.Callbacks;
import api.signin.internal.ClientConnectionManager;
import api.signin.internal.ConnectionListener;
import api.signin.internal.GoogleApiManager;
import api.signin.internal.QueuedCall;
import api.signin.internal.ResultListener;
import api.signin.internal.TaskApiCall;
import app.api.core.Api;
import app.api.core.ApiRequest;
import app.binder.ClientStub;
import app.parcel2.Feature;
import app.reconnect.ReconnectableClient;
import app.signin.auth.AccountScopedClient;
import app.signin.auth.AuthRequest;
import app.signin.auth.ResultEnvelope;
import app.tasks.TaskCompletionSource;

/**
 * Sends batches of API call reports to the telemetry service of Play services, as calls of its
 * own API through the GoogleApiManager.
 */
public final class BatchSender extends ApiRequest<Api.ApiOptions.HasOptions> {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static final Feature CLIENT_TELEMETRY = new Feature(-1, 1L, "CLIENT_TELEMETRY");

    public static final Api<Api.ApiOptions.HasOptions> API = new Api<>("ClientTelemetry.API",
            new Api.AbstractClientBuilder<Client, Api.ApiOptions.HasOptions>() {
                @Override
                public Api.AnyClient buildClient(Context context, Looper looper, AuthRequest request, Api.ApiOptions options,
                                                 ConnectionListener listener, ResultListener callbacks) {
                    return new Client(context, looper, request, listener, callbacks);
                }
            }, new Api.ClientKey<Client>());

    public BatchSender(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS);
    }

    /**
     * Queues the batch; it goes out one way once the telemetry client is connected.
     */
    public final void send(final ResultEnvelope batch) {
        TaskApiCall<Void> call = new TaskApiCall<Void>(new TaskCompletionSource<Void>()) {
            @Override
            public void doExecute(ClientConnectionManager<?> manager) throws RemoteException {
                IBinder service = ((Client) manager.client).requireService().asBinder();
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    batch.writeToParcel(data, 0);
                    service.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
                completer.trySetResult(null);
            }

            @Override
            public void deliver(Callbacks callbacks, boolean requiresSignIn) {
                callbacks.addTask(completer, requiresSignIn);
            }

            @Override
            public Feature[] featuresFor(ClientConnectionManager<?> manager) {
                return new Feature[]{CLIENT_TELEMETRY};
            }

            @Override
            public boolean shouldRetry(ClientConnectionManager<?> manager) {
                return false;
            }
        };
        GoogleApiManager manager = GoogleApiManager.getInstance(context);
        manager.handler.sendMessage(manager.handler.obtainMessage(4, new QueuedCall(call, manager.sessionCounter.get(), this)));
    }

    /**
     * Client of the telemetry service. A failed connection holds off reconnects for a while.
     */
    public static final class Client extends AccountScopedClient<ClientStub> implements ReconnectableClient {
        public Client(Context context, Looper looper, AuthRequest request, ConnectionListener listener, ResultListener callbacks) {
            super(context, looper, 270, request, listener, callbacks);
        }

        @Override
        public ClientStub createServiceInterface(IBinder binder) {
            return new ClientStub(binder, DESCRIPTOR);
        }

        @Override
        public String getStartServiceAction() {
            return "com.google.android.gms.common.telemetry.service.START";
        }

        @Override
        public String getServiceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public int getMinApkVersion() {
            return 203400000;
        }

        @Override
        public Feature[] getApiFeatures() {
            return new Feature[]{CLIENT_TELEMETRY};
        }
    }
}
