package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.parcel2.ApiAvailability;

/**
 * The client side of the measurement service. Work that needs the service goes through enqueue:
 * it runs at once while the service is bound, and otherwise waits, up to 1000 tasks, until the
 * binding made on the first wait comes up. service is null while unbound.
 */
public final class ConfigLoader extends InitializableFlag {
    public MeasurementServiceInterface service;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean connecting;

    public ConfigLoader(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final boolean isConnected() {
        runDeferredInit();
        checkInitialized();
        return this.service != null;
    }

    public final void enqueue(Runnable task) {
        runDeferredInit();
        if (isConnected()) {
            task.run();
            return;
        }
        if (this.pending.size() >= 1000) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pending.add(task);
        if (!this.connecting) {
            this.connecting = true;
            bindService();
        }
    }

    /** Binds the service that Play services exports; the tasks waiting run on the worker once it is up. */
    public final void bindService() {
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage(ApiAvailability.GMS_PACKAGE);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                MeasurementServiceInterface connected = local instanceof MeasurementServiceInterface
                        ? (MeasurementServiceInterface) local : new MeasurementServiceProxy(binder);
                manager.getAppMeasurementService().runOnWorker(new Runnable() {
                    @Override
                    public void run() {
                        connecting = false;
                        service = connected;
                        List<Runnable> tasks = new ArrayList<>(pending);
                        pending.clear();
                        for (Runnable task : tasks) {
                            task.run();
                        }
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                manager.getAppMeasurementService().runOnWorker(new Runnable() {
                    @Override
                    public void run() {
                        service = null;
                    }
                });
            }
        };
        Context context = this.manager.context;
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            this.connecting = false;
            this.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Unable to bind to the measurement service");
        }
    }

    /** Whether the installed Play services is recent enough to take consent and state updates. */
    public final boolean needsUpdate() {
        return ApiAvailability.getApkVersion(this.manager.context) >= ApiAvailability.GMS_VERSION_CODE;
    }

    /** The app as the service is told of it; the app instance id only when asked for. */
    public final ParcelableConfig buildConfig(boolean withAppInstanceId) {
        MeasurementPrefs prefs = this.manager.getHandler();
        String appInstanceId = withAppInstanceId ? prefs.appInstanceId.getValue() : null;
        return new ParcelableConfig(this.manager.getConfig().getAppId(), appInstanceId, this.manager.appVersion,
                this.manager.startTime, Build.VERSION.RELEASE, prefs.firstOpenTime.getValue(), 0L,
                this.manager.appName, this.manager.isDataCollectionEnabled(), false, null, 0L, 0, false, false,
                null, null, 0L, Collections.emptyList(), null, null, null);
    }

    /** Asks the service for the app instance id, keeps it, and hands it to result with a notify. */
    public final void setAppInstanceId(final AtomicReference<String> result) {
        runDeferredInit();
        final ParcelableConfig config = buildConfig(false);
        enqueue(new Runnable() {
            @Override
            public void run() {
                synchronized (result) {
                    try {
                        String id = service.getAppInstanceId(config);
                        if (id != null) {
                            manager.getHandler().appInstanceId.setValue(id);
                        }
                        result.set(id);
                    } catch (RemoteException e) {
                        manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to get app instance id", e);
                    } finally {
                        result.notify();
                    }
                }
            }
        });
    }
}
