package app.ads3;

/**
 * The registry bindings an app component reads from its parent. The bindings are public so that
 * the code that builds the graph can assign them.
 */
public final class RegistryHolder {
    public Provider3 accountSource;
    public Provider3 backupProvider;
    public Provider3 baseSettings;
    public Provider3 catchProvider;
    public Provider3 classProvider;
    public Provider3 clickValues;
    public Provider3 configSource;
    public Provider3 constants;
    public Provider3 context;
    public Provider3 finishProvider;
    public Provider3 implementationSource;
    public Provider3 reporterProvider;
    public Provider3 retained;
    public Provider3 sessionSource;
    public Provider3 storage;
    public Provider3 syncProvider;
    public Provider3 tracker;
}
