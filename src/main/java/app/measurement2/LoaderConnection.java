package app.measurement2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binding of a service client to the measurement service. connecting is true from the bind
 * until the service comes up; both the connect and the loss are handed to the worker.
 */
public final class LoaderConnection implements ServiceConnection {
    public final ConfigLoader loader;
    public boolean connecting;

    public LoaderConnection(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        MeasurementServiceInterface service = local instanceof MeasurementServiceInterface
                ? (MeasurementServiceInterface) local : new MeasurementServiceProxy(binder);
        this.loader.manager.getAppMeasurementService().runOnWorker(new DispatchRunnable(2, this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.loader.manager.getAppMeasurementService().runOnWorker(new Runnable() {
            @Override
            public void run() {
                LoaderConnection.this.loader.service = null;
            }
        });
    }
}
