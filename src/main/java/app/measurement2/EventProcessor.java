package app.measurement2;

import android.content.Context;

import app.ads3.Clock;
import app.ads3.Preconditions;
import base.ThreadLock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The measurement service's engine, on the service side of the binder (UploadTask's kind 1 builds
 * its components). Its parts count themselves in through ComponentOwner; config is the manager
 * whose executor, flags, logger and clock they use. Sending stored data on to Google's
 * measurement server is not part of this app: startUpload checks that it runs on the worker and
 * sends nothing, and a change of consent has nothing to redo.
 */
public class EventProcessor extends ComponentOwner implements AppComponent {
    public final HashMap<String, ConsentSettings> consents = new HashMap<>();
    /** The apps the service knows, by app id. */
    public final HashMap<String, ParcelableConfig> apps = new HashMap<>();
    /** Each app's conditional user properties, by property name. */
    public final HashMap<String, HashMap<String, EventParcel>> conditionalProperties = new HashMap<>();
    public UploadCallbacks callbacks;
    public UploadSession session;
    public UploadConfig uploadConfig;
    public UploadScheduler scheduler;
    /** Only held; typed as a component, so that the engine does not reach the audience code. */
    public ManagedComponent cache;
    public ServiceStub serviceStub;
    public UploadStore store;
    public UploadReporter reporter;
    public boolean initialized;
    /** The screen event CacheWriteTask last kept, under its key. */
    public String cachedKey;
    public AppEvent cachedEvent;
    /** Runnables TaskRunner's default kind queues; created on the first add. */
    public ArrayList pending;

    public EventProcessor(MeasurementManager manager) {
        this.config = manager;
    }

    /** Fails unless the component was made and initialized. */
    public static void register(ManagedComponent component) {
        Preconditions.checkNotNull(component);
        component.checkInitialized();
    }

    /** Fails unless the components were made and initialized (UploadTask's kind 1). */
    public final void initialize() {
        if (!this.initialized) {
            throw new IllegalStateException("Upload components not initialized");
        }
    }

    public final void runDeferredInit() {
        getEventStorage().runDeferredInit();
    }

    /** The consent last stored for the package; the default one before any. */
    public final ConsentSettings getStoredConsent(String packageName) {
        ConsentSettings stored = this.consents.get(packageName);
        return stored != null ? stored : ConsentSettings.defaultSettings;
    }

    public final void storeConsent(String packageName, ConsentSettings consent) {
        this.consents.put(packageName, consent);
    }

    /** Takes the app's config as the service is told it, so that its later calls find the app. */
    public final void applyConfig(ParcelableConfig config) {
        runDeferredInit();
        Preconditions.checkNotEmpty(config.appId);
        this.apps.put(config.appId, config);
    }

    /** The app as the service knows it; null for an app it has not been told of. */
    public final ParcelableConfig loadConfig(String appId) {
        runDeferredInit();
        return this.apps.get(appId);
    }

    /** Sets a conditional user property for the app, replacing one of the same name. */
    public final void processEvent(EventParcel property, ParcelableConfig config) {
        runDeferredInit();
        HashMap<String, EventParcel> properties = this.conditionalProperties.get(config.appId);
        if (properties == null) {
            properties = new HashMap<>();
            this.conditionalProperties.put(config.appId, properties);
        }
        properties.put(property.property.name, property);
    }

    /** Clears the app's conditional user property of that name. */
    public final void processUserEvent(EventParcel property, ParcelableConfig config) {
        runDeferredInit();
        HashMap<String, EventParcel> properties = this.conditionalProperties.get(config.appId);
        if (properties != null) {
            properties.remove(property.property.name);
        }
    }

    /** Logs an event the service makes itself for the app; no upload follows here. */
    public final void logEvent(EventInfo event, String appId) {
        runDeferredInit();
        initialize();
        getLogger().debugLogger.logWithArgs(appId, event, "Logging event, appId, event");
    }

    public final AnalyticsUtils getAnalyticsUtils() {
        return this.config.getAnalyticsHelper();
    }

    public final void onConsentChanged(ParcelableConfig config) {
        runDeferredInit();
    }

    @Override
    public final Context getContext() {
        return this.config.getContext();
    }

    @Override
    public final ThreadLock getMetadataService() {
        return this.config.getClientTracker();
    }

    @Override
    public final MeasurementExecutor getEventStorage() {
        return this.config.getAppMeasurementService();
    }

    public final MeasurementFlags getMeasurementFlags() {
        return this.config.flags;
    }

    @Override
    public final LoggerImpl getLogger() {
        return this.config.getAnalyticsHelperOwner();
    }

    @Override
    public final Clock getTaskExecutor() {
        return this.config.getClock();
    }

    public final void startUpload() {
        runDeferredInit();
        register(this.scheduler);
        register(this.store);
    }
}
