/*
 * Lazily builds and caches two AdStorage objects, each guarded by its own lock object, so building
 * one never waits on the other. Each getter replaces the given context with its application
 * context when there is one, then builds the storage from the version info, a monitor and a
 * string. The client storage takes that string from AdsServices' rpService under a click config
 * key, and the service storage takes ConfigRegistry's name. After the first call, later calls
 * return the cached object and ignore their arguments.
 */
package app.ads3;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import ads.client.AdsServices;

@ParametersAreNonnullByDefault
public final class ClientProvider3 {

    /**
     * Null until getClient first runs; getClient reads and sets it only while holding lockClient.
     */
    @GuardedBy("lockClient")
    public AdStorage client;

    /**
     * Null until getService first runs; getService reads and sets it only while holding
     * lockService.
     */
    @GuardedBy("lockService")
    public AdStorage service;
    public final Object lockClient = new Object();
    public final Object lockService = new Object();

    public final AdStorage getClient(Context context, VersionInfo versionInfo, CuiMonitor cuiMonitor) {
        synchronized (lockClient) {
            if (client == null) {
                Object obj = AdStorage.defaultOptions;
                // Falling back to the application context keeps the cached, long-lived storage
                // from holding a shorter-lived context passed by the first caller.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                ConfigKey key = ClickKeys.configKey;
                AdsServices servicesInstance = AdsServices.INSTANCE;
                String str = (String) servicesInstance.rpService.get(key);
                client = new AdStorage(context, versionInfo, str, cuiMonitor);
            }
            return client;
        }
    }

    public final AdStorage getService(Context context, VersionInfo versionInfo, CuiMonitor scarEventHandler) {
        synchronized (lockService) {
            // Checking for null inside the lock means two concurrent first calls build only one
            // storage.
            if (service == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                ConfigRegistry instance = ConfigRegistry.instance;
                String str = (String) instance.getName();
                service = new AdStorage(context, versionInfo, str, scarEventHandler);
            }
            return service;
        }
    }
}
