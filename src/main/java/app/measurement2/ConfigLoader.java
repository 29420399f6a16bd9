package app.measurement2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.parcel2.ApiAvailability;

/**
 * The client side of the measurement service. Work that needs the service goes through enqueue:
 * it runs at once while the service is bound, and otherwise waits, up to 1000 tasks, until the
 * binding made for the first waiting task comes up. service is null while unbound.
 */
public final class ConfigLoader extends InitializableFlag {
    public MeasurementServiceInterface service;
    /** Whether the bound service is Play services' rather than one in this process; null until bound. */
    public Boolean enabled;
    public final List<Runnable> pending = new ArrayList<>();
    public LoaderConnection connection;
    public final InactivityTask inactivityTask;

    public ConfigLoader(MeasurementManager manager) {
        super(manager);
        this.inactivityTask = new InactivityTask(this, manager);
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
        if (this.connection == null || !this.connection.connecting) {
            bindService();
        }
    }

    /** Binds the service that Play services exports; the tasks waiting run once it is up. */
    public final void bindService() {
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage(ApiAvailability.GMS_PACKAGE);
        this.connection = new LoaderConnection(this);
        this.connection.connecting = true;
        if (!this.manager.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            this.connection.connecting = false;
            this.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Unable to bind to the measurement service");
        }
    }

    /** The service named went away: it is forgotten and bound again (ServiceTask's default kind). */
    public static void bindService(ConfigLoader loader, android.content.ComponentName name) {
        loader.runDeferredInit();
        loader.service = null;
        if (loader.connection != null) {
            loader.manager.context.unbindService(loader.connection);
        }
        loader.manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Disconnected from device MeasurementService", name);
        loader.bindService();
    }

    /** Notes how the service just bound is reached, and that it is in use. */
    public final void onServiceBound() {
        runDeferredInit();
        this.enabled = !(this.service instanceof android.os.Binder);
        flush();
    }

    /** Runs the tasks that waited for the service, in the order they came. */
    public final void flushPending() {
        runDeferredInit();
        List<Runnable> tasks = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Sends the events waiting in the local store, then record, if there is one, by its kind: an
     * event, a user property or a conditional user property.
     */
    public final void dispatch(MeasurementServiceInterface service, Object record, ParcelableConfig config) {
        runDeferredInit();
        checkInitialized();
        List<Object> records = new ArrayList<Object>(this.manager.getAppStore().takeAll());
        if (record != null) {
            records.add(record);
        }
        for (Object next : records) {
            try {
                if (next instanceof BundleRequest) {
                    service.clearConditionalProperty((BundleRequest) next, config);
                } else if (next instanceof UserAttributeParcel) {
                    service.setUserProperty((UserAttributeParcel) next, config);
                } else if (next instanceof EventParcel) {
                    service.setConditionalProperty((EventParcel) next, config);
                }
            } catch (RemoteException e) {
                this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to send data to the service", e);
            }
        }
    }

    /** Sends a conditional user property to the service. */
    public final void addConditionalEvent(EventParcel property) {
        runDeferredInit();
        checkInitialized();
        enqueue(new ConditionalPropertyTask(this, buildConfig(true), false, property));
    }

    /** Marks the service as used now: the binding is let go after a minute without use. */
    public final void flush() {
        runDeferredInit();
        this.inactivityTask.postDelayed2(60000L);
    }

    /** Lets the service go; the next task binds it again. */
    public final void disconnect() {
        runDeferredInit();
        checkInitialized();
        if (this.connection != null) {
            this.connection.connecting = false;
            this.manager.context.unbindService(this.connection);
            this.connection = null;
        }
        this.service = null;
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
