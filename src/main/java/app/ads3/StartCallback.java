package app.ads3;

import app.measurement2.AppConfig;
import app.measurement2.AppStore;
import app.measurement2.Config;
import app.measurement2.ConfigLoader;
import app.measurement2.DeviceInfo;
import app.measurement2.MeasurementManager;
import app.measurement2.MeasurementPrefs;
import app.measurement2.NetworkClient;

/**
 * The second half of a measurement manager's start, run on its worker: it loads the preferences,
 * builds the components that may touch storage (device info, app config, local store, service client, network), then checks that
 * every component built so far was initialized and hands the app start to the event controller.
 */
public final class StartCallback implements Runnable {
    public final MeasurementManager manager;
    public final AppConfig config;

    public StartCallback(MeasurementManager manager, AppConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void run() {
        MeasurementManager m = this.manager;
        m.getAppMeasurementService().runDeferredInit();
        // The preferences read the disk, so they are loaded here rather than in the manager's
        // constructor, whose initialize leaves them pending.
        MeasurementPrefs prefs = m.getHandler();
        prefs.initializePreferences();
        prefs.isInitialized = true;
        m.incrementCounter();
        DeviceInfo storage = new DeviceInfo(m);
        storage.initialize();
        m.storage = storage;
        Config appConfig = new Config(m);
        appConfig.initialize();
        m.config = appConfig;
        AppStore appStore = new AppStore(m);
        appStore.initialize();
        m.appStore = appStore;
        ConfigLoader settings = new ConfigLoader(m);
        settings.initialize();
        m.settings = settings;
        NetworkClient network = new NetworkClient(m);
        network.initialize();
        m.network = network;
        m.getAnalyticsHelperOwner().noticeLogger.logWithArg("App measurement initialized, app id", appConfig.getAppId());
        if (m.initCount != m.counter.get()) {
            m.getAnalyticsHelperOwner().infoLogger.logWithArgs(m.initCount, m.counter.get(), "Not all components initialized");
        }
        m.initialized = true;
        m.getLifecycleHelper().handleAppStart();
    }
}
