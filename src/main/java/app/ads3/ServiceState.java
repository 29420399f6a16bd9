/*
 * Process-wide ad state. It holds the application context and version config, the CSI reporter,
 * the network flag and a cached permission task. initialize does the one-time setup under lock and
 * must run before getResources, logError and logWarning, which read appContext and config. When
 * the network-callback flag is set on API 24 and later, connectivity is read from connected
 * instead of from ConnectivityManager. getOrCreateTask creates a single background task and reuses
 * it.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.FutureUtils;
import app.platform.Versions;
import app.core.ServiceLocator;
import ads.client.AdGlobals;
import ads.client.AdsServices;
import app.util2.AdViewUtils;
import app.ads2.AdPrefsManager;
import app.ads2.AdsLog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds application level state.
 */
@ParametersAreNonnullByDefault
public final class ServiceState {

    /**
     * Guards the one-time setup in initialize and the reads in getCsiInfo.
     */
    public final Object lock = new Object();
    public final AdPrefsManager csiInfo = new AdPrefsManager();
    /**
     * For updating the app state.
     */
    public final RequestThrottler appStateReporter =
            new RequestThrottler(
                    AdGlobals.INSTANCE.sessionId,
                    csiInfo);
    /**
     * Set only under taskLock, and reused by every later call once it is set.
     */
    public ExecutionResult cachedTask;
    public VersionInfo config;
    public Context appContext;
    public boolean initialized = false;
    public CsiReporter reporter = null;
    public Boolean cachedResult = null;

    public final AtomicInteger activeCount = new AtomicInteger(0);

    public ServiceState() {
    }

    @TargetApi(23)
    public void initialize(Context context, VersionInfo config) {
        synchronized (lock) {
            // Only the first call does the setup, so later calls with another context or config do
            // not change the stored ones.
            if (!initialized) {
                Context appContext = context.getApplicationContext();
                this.appContext = appContext;
                this.config = config;
                ServiceLocator.instance.config.addListener(this.appStateReporter);
                csiInfo.initialize(this.appContext);
                DiagnosticsFactory.forContext(this.appContext, this.config);
                CsiReporter csiReporter;
                // A reporter is created only when the CSI flag is on. Otherwise reporter stays
                // null and no registration task is logged.
                if (!(Boolean) CsiFlags.csiEnabledFlag.get()) {
                    AdsLog.info("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    csiReporter = null;
                } else {
                    csiReporter = new CsiReporter();
                }
                this.reporter = csiReporter;
                if (csiReporter != null) {
                    AdViewUtils.logEvent(
                            new CsiReporterTask(this).toSingle(), "AppState.registerCsiReporter");
                }
                // The default network callback is registered only on API 24 and later, and only
                // when the network flag is on; the same test picks the source in
                // isNetworkConnected.
                if (Versions.isAtLeastN() && (Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.CSI_NETWORK)) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback2(this));
                }
                // The flag is set before getOrCreateTask runs, and appContext is already set, so
                // the task can be created here.
                initialized = true;
                getOrCreateTask();
            }
        }
        // This runs on every call, outside the lock, and uses the config that was passed in, not
        // the stored one.
        ServiceLocator.instance.cacheManager.cacheKey(context, config.versionName);
    }

    /**
     * Gets the application resources.
     */
    public Resources getResources() {
        // Debug builds always use the app's own resources.
        if (this.config.debugBuild) {
            return this.appContext.getResources();
        }
        try {
            // Module resources are returned only when the flag is on. null is returned when
            // loading fails or the flag is off.
            if ((Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.DYNAMITE_RESOURCES)) {
                return DynamiteLoader.loadAdsModule(this.appContext).moduleContext.getResources();
            }
            DynamiteLoader.loadAdsModule(this.appContext).moduleContext.getResources();
        } catch (LoaderException e) {
            // If we couldn't load resources from a dynamite apk or local jar, warn about it.
            AdLog.warnWithThrowable("Cannot load resource from dynamite apk or local jar", e);
        }

        return null;
    }

    public void logError(String label, Throwable throwable) {
        DiagnosticsFactory.forContext(this.appContext, this.config).error(label, throwable);
    }

    /**
     * The warning is passed the sample rate read from config as a float.
     */
    public void logWarning(String label, Throwable throwable) {
        DiagnosticsFactory.forContext(
                this.appContext,
                this.config)
                .warn(throwable, label, ((Double) ConfigValues.SAMPLE_RATE.get()).floatValue());
    }

    public AdPrefsManager getCsiInfo() {
        synchronized (lock) {
            return csiInfo;
        }
    }

    /**
     * Returns true if the devices is connected to a network.
     */
    public boolean isNetworkConnected(final Context context) {
        if (Versions.isAtLeastN()
                && (Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.CSI_NETWORK)) {
            // Uses the cached flag instead of querying the connectivity service.
            return this.connected.get();
        } else {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as not connected.
            return info != null && info.isConnected();
        }
    }

    public final AtomicBoolean connected = new AtomicBoolean();
    public final CallbackList callbacks = new CallbackList();

    public ExecutionResult getOrCreateTask() {
        // Without a context, or when the task flag is on, a completed future with an empty list is
        // returned and nothing is cached.
        if (this.appContext == null
                || (Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.TASK_FLAG)) {
            return FutureUtils.immediateFuture(new ArrayList<>());
        }
        synchronized (taskLock) {
            if (cachedTask != null) {
                return cachedTask;
            }
            // The loader is submitted to the shared default executor only once; the returned
            // result is stored and reused.
            ExecutionResult task = ThreadPools.defaultExecutor.submit(new GrantedPermissionsLoader(this));
            cachedTask = task;
            return task;
        }
    }

    public final Object taskLock = new Object();

}
