package app.ads3;

/**
 * The ads SDK's root component: it holds the application-wide bindings that the request, render
 * and session components are built from. Each child component reads them from its parent through
 * these fields or the static accessors. The bindings are public so that the code that builds the
 * graph can assign them; the context binding comes from the module given to the constructor.
 */
public final class ServiceRegistry {
    public final ModuleHolder contextHolder;
    public final ContextProvider2 contextProvider;
    public Provider3 activityTracker;
    public Provider3 adIdProvider;
    public Provider adIdSource;
    public Provider3 adRequestTracker;
    public Provider adapterInfo;
    public Provider3 adapterProvider;
    public Provider3 analytics;
    public ContextProvider appContext;
    public Provider3 appContextHolder;
    public Provider3 appContextProvider;
    public NullableHolder appHolder;
    public InstanceProvider appInfo;
    public Provider3 appInstanceProvider;
    public Provider3 appStateMonitor;
    public Provider2 application;
    public NullableHolder applicationHolder;
    public InstanceProvider applicationInstance;
    public Provider3 audioManager;
    public Provider3 audioProvider;
    public Provider3 backgroundExecutor;
    public Provider3 backupProvider;
    public Provider3 baseProvider;
    public Provider3 batteryProvider;
    public Provider3 bootstrap;
    public Provider browserInfo;
    public Provider3 browserProvider;
    public Provider3 bufferProvider;
    public Provider buildConfig;
    public Provider buildInfo;
    public Provider cacheDirectory;
    public Provider cacheProvider;
    public Provider3 cacheSource;
    public CacheProvider cache;
    public Provider3 classifierProvider;
    public Provider3 clickSource;
    public Provider3 clientProvider;
    public ClockProvider clock;
    public Provider clockProvider;
    public ClockSource clockSource;
    public Provider3 config;
    public Provider configProvider;
    public Provider3 configSource;
    public Provider configState;
    public ConnectionProvider connection;
    public Provider connectionProvider;
    public Provider connectivity;
    public Provider3 connectivityProvider;
    public Provider3 consentSignalProvider;
    public Provider3 consentSource;
    public ConsentProvider consentStore;
    public Provider2 context;
    public Provider contextSource;
    public Provider3 cookieManager;
    public Provider3 cookieProvider;
    public Provider3 coreProvider;
    public Provider3 counterInput;
    public DatabaseProvider database;
    public Provider3 debugProvider;
    public Provider defaultProvider;
    public Provider defaults;
    public Provider3 defaultScheduler;
    public Provider3 dependencySource;
    public Provider deviceInfo;
    public Provider3 deviceInfoProvider;
    public Provider3 dialog;
    public DispatchBinding dispatchBinding;
    public Provider3 dispatcher;
    public Provider3 displayInfoProvider;
    public Provider3 environmentProvider;
    public Provider3 errorProvider;
    public Provider3 eventBusProvider;
    public EventLogger eventLogger;
    public Provider3 eventLoggerProvider;
    public Provider3 eventProvider;
    public Provider3 eventRecorder;
    public EventSource eventSource;
    public Provider3 executor;
    public ExecutorBinding executorBinding;
    public Provider executorProvider;
    public ExecutorSource executorSource;
    public Provider3 extraEntry;
    public Provider3 factorySource;
    public Provider3 fallbackProvider;
    public Provider fileProvider;
    public Provider fileStore;
    public Provider3 finderSource;
    public Provider3 flags;
    public Provider3 flagsProvider;
    public Provider3 globalProvider;
    public Provider3 gmsVersion;
    public HandlerProvider handler;
    public Provider handlerProvider;
    public Provider3 handlerSource;
    public Provider history;
    public Provider3 idProvider;
    public Provider idSource;
    public Provider3 identityProvider;
    public Provider3 implementationProvider;
    public Provider3 implementsSource;
    public Provider3 indexedFactory;
    public Provider3 infoSource;
    public InputBinding inputBinding;
    public Provider3 layoutSource;
    public Provider3 lifecycleListener;
    public Provider3 linkedSource;
    public Provider3 listenerSource;
    public Provider3 loader;
    public Provider3 loaderSource;
    public Provider localeInfo;
    public Provider3 localeProvider;
    public LocationProvider location;
    public Provider3 locationProvider;
    public Provider3 lockProvider;
    public Provider3 logger;
    public Provider loggerProvider;
    public Provider3 loggerSource;
    public Provider3 mainHandler;
    public HandlerSource mainHandlerSource;
    public MeasurementProvider measurement;
    public MeasurementBinding measurementBinding;
    public MeasurementSource measurementSource;
    public Provider3 mediaStore;
    public Provider3 memoryProvider;
    public Provider metrics;
    public Provider3 metricsSource;
    public Provider3 moduleRef;
    public NetworkProvider network;
    public Provider3 networkInfo;
    public Provider3 networkProvider;
    public Provider3 networkSource;
    public OfflineSource offlineSource;
    public Provider3 offlineStore;
    public OptionValueFactory optionValues;
    public OutputBinding outputBinding;
    public Provider3 packageInfo;
    public Provider3 packageInfoProvider;
    public Provider3 packageSource;
    public Provider packageState;
    public Provider3 pathSource;
    public Provider3 permissionProvider;
    public Provider3 permissions;
    public Provider3 permissionsProvider;
    public Provider3 pingSender;
    public Provider3 pingSource;
    public PreferenceProvider preferences;
    public Provider3 preferencesProvider;
    public Provider3 preferencesSource;
    public Provider3 primaryProvider;
    public Provider3 privacyProvider;
    public Provider3 queueSource;
    public Provider3 registryEntry;
    public Provider3 registrySource;
    public Provider3 renderPipeline;
    public Provider3 renderSource;
    public Provider3 rendererConfigProvider;
    public Provider3 rendererFlags;
    public Provider3 reporter;
    public ReporterFactory reporterFactory;
    public Provider3 reportingSource;
    public Provider3 requestConfig;
    public Provider requestLog;
    public Provider requestMetrics;
    public Provider3 requestQueue;
    public Provider3 requestQueueProvider;
    public Provider3 requestStatsProvider;
    public Provider3 resultSource;
    public Provider3 scheduledExecutor;
    public ScheduledExecutorSource scheduledExecutorSource;
    public SchedulerProvider scheduler;
    public SchedulerBinding schedulerBinding;
    public Provider3 schedulerConfig;
    public Provider schedulerProvider;
    public Provider3 schedulerSource;
    public Provider3 schemaProvider;
    public Provider scopeProvider;
    public Provider3 screenProvider;
    public Provider3 screenSource;
    public Provider sdkInfo;
    public Provider sdkProvider;
    public SdkSource sdkSource;
    public Provider3 sdkVersion;
    public Provider3 serviceSource;
    public ProviderContract session;
    public Provider3 sessionKey;
    public SessionProvider2 sessionProvider;
    public SessionSource sessionSource;
    public SessionProvider sessions;
    public Provider3 settings;
    public Provider settingsEntry;
    public Provider3 settingsProvider;
    public Provider3 settingsSource;
    public Provider3 settingsSourceProvider;
    public Provider3 sharedConfig;
    public Provider3 sharedSettings;
    public Provider sharedState;
    public SignalCollector signalCollector;
    public Provider3 signalConfig;
    public Provider3 signalSourceProvider;
    public Provider snapshotSource;
    public Provider3 sourceFactory;
    public Provider3 sourceProvider;
    public Provider3 sourceSupplier;
    public Provider3 stackSource;
    public Provider3 stateInput;
    public Provider stateProvider;
    public Provider3 stateSource;
    public Provider3 statusExtraSource;
    public Provider3 statusProvider;
    public Provider3 statusSource;
    public Provider storage;
    public Provider3 storageManager;
    public Provider storageProvider;
    public Provider3 storageSource;
    public Provider3 syncProvider;
    public Provider3 syncSource;
    public Provider3 taskExecutorProvider;
    public TaskFactory taskFactory;
    public Provider taskQueue;
    public Provider3 telephonyProvider;
    public Provider3 templateProvider;
    public Provider3 threadPool;
    public Provider3 threadSource;
    public TimeBinding timeBinding;
    public Provider3 timeProvider;
    public Provider3 timeSource;
    public TimerSource timerSource;
    public Provider3 timingProvider;
    public Provider3 tokenStore;
    public Provider trackerProvider;
    public Provider3 trackingSource;
    public Provider3 transientSource;
    public Provider3 typeProvider;
    public Provider3 uiThreadExecutor;
    public Provider3 uidSource;
    public Provider3 uriModule;
    public Provider userAgent;
    public ValueSupplier valueSupplier;
    public NullableHolder versionHolder;
    public Provider versionInfo;
    public Provider3 versionInfoProvider;
    public Provider3 versionSource;
    public Provider3 viewCache;
    public Provider3 viewabilitySource;
    public Provider3 viewSource;
    public Provider3 volatileInput;
    public PreferenceProvider webViewFactory;
    public Provider3 webViewProvider;
    public Provider3 worker;
    public Provider workerProvider;
    public Provider3 workerSource;

    public ServiceRegistry(ModuleHolder contextHolder) {
        this.contextHolder = contextHolder;
        this.contextProvider = new ContextProvider2(contextHolder);
    }

    public static Provider3 analyticsOf(ServiceRegistry registry) {
        return registry.analytics;
    }

    public static InstanceProvider appInfoOf(ServiceRegistry registry) {
        return registry.appInfo;
    }

    public static CacheProvider cacheOf(ServiceRegistry registry) {
        return registry.cache;
    }

    public static ConnectionProvider connectionOf(ServiceRegistry registry) {
        return registry.connection;
    }

    public static Provider3 schedulerOf(ServiceRegistry registry) {
        return registry.schedulerSource;
    }

    public static Provider2 contextOf(ServiceRegistry registry) {
        return registry.context;
    }

    public static Provider3 dispatcherOf(ServiceRegistry registry) {
        return registry.dispatcher;
    }

    public static Provider3 eventRecorderOf(ServiceRegistry registry) {
        return registry.eventRecorder;
    }

    public static Provider3 executorOf(ServiceRegistry registry) {
        return registry.executor;
    }

    public static Provider3 loaderOf(ServiceRegistry registry) {
        return registry.loader;
    }

    public static LocationProvider locationOf(ServiceRegistry registry) {
        return registry.location;
    }

    public static Provider3 loggerOf(ServiceRegistry registry) {
        return registry.logger;
    }

    public static Provider3 mainHandlerOf(ServiceRegistry registry) {
        return registry.mainHandler;
    }

    public static NetworkProvider networkOf(ServiceRegistry registry) {
        return registry.network;
    }

    public static Provider3 pingSenderOf(ServiceRegistry registry) {
        return registry.pingSender;
    }

    public static PreferenceProvider preferencesOf(ServiceRegistry registry) {
        return registry.preferences;
    }

    public static Provider3 rendererFlagsOf(ServiceRegistry registry) {
        return registry.rendererFlags;
    }

    public static Provider3 reporterOf(ServiceRegistry registry) {
        return registry.reporter;
    }

    public static Provider3 requestQueueOf(ServiceRegistry registry) {
        return registry.requestQueue;
    }

    public static SessionProvider sessionsOf(ServiceRegistry registry) {
        return registry.sessions;
    }

    public static Provider3 settingsOf(ServiceRegistry registry) {
        return registry.settings;
    }

    public static Provider3 threadPoolOf(ServiceRegistry registry) {
        return registry.threadPool;
    }

    public static Provider3 timeSourceOf(ServiceRegistry registry) {
        return registry.timeSource;
    }

    public static Provider3 tokenStoreOf(ServiceRegistry registry) {
        return registry.tokenStore;
    }

    public static Provider3 workerOf(ServiceRegistry registry) {
        return registry.worker;
    }
}
