/*
 * Builds a process-wide configuration manager once and, when the remote listening flag is on,
 * attaches a listener for preference keys read from remote JSON. The constructor wraps its inputs
 * in NullableHolder objects and composes provider factories, so the config, controller and
 * listening set providers share the same context, settings store and remote config source.
 * getInstance creates the singleton under the class lock, loads the config and then wires the
 * listener; every later call returns the stored instance.
 */
package app.ads3;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q4.AdResult;
import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.AdPrefsManager;
import app.ads2.SettingsStore;

public final class SharedConfigManager {
  public final AdResult sourceFactory;
  public final Provider3 configProvider;
  public final Provider3 controllerProvider;
  public final Provider3 listeningSetProvider;
  public static SharedConfigManager instance;

  public SharedConfigManager(
      Context context,
      AdResult controllerSourceFactory,
      SettingsStore settingsStore,
      FirebaseAnalyticsBridge remoteConfigSource) {
    this.sourceFactory = controllerSourceFactory;
    NullableHolder contextProvider = NullableHolder.of(context);
    NullableHolder settingsStoreProvider = NullableHolder.of(settingsStore);
    NullableHolder remoteConfigSourceProvider = NullableHolder.of(remoteConfigSource);

    this.configProvider = Providers.provider(new SharedConfigProviderFactory(contextProvider,
      settingsStoreProvider,
      remoteConfigSourceProvider, 0));
    NullableHolder controllerSourceFactoryProvider = NullableHolder.of(
      this.sourceFactory);
    this.controllerProvider = Providers.provider(new ControllerProviderFactory(
        controllerSourceFactoryProvider,
        settingsStoreProvider,
        remoteConfigSourceProvider, 0)
    );
    // The listening set factory gets the source factory paired with the controller provider, not
    // the controller itself.
    ProviderPair controllerSource =
      new ProviderPair(controllerSourceFactoryProvider, this.controllerProvider, 0);

    this.listeningSetProvider = Providers.provider(new ProviderFactory10(contextProvider,
        controllerSource, 0
    )
    );
  }

  public static synchronized SharedConfigManager getInstance(Context context) {
    if (instance != null) {
      return instance;
    } else {
      // The application context, not the caller's context, is what gets stored and passed on.
      Context applicationContext = context.getApplicationContext();
      ClickKeys.init(applicationContext);
      ServiceLocator serviceLocator = ServiceLocator.instance;
      AdPrefsManager settingsStore = serviceLocator.adConfig.getCsiInfo();
      settingsStore.initialize(applicationContext);
      AdResult controllerSourceFactory = serviceLocator.eventTracker;
      Class<FirebaseAnalyticsBridge> classIn = FirebaseAnalyticsBridge.class;
      FirebaseAnalyticsBridge remoteConfigSource = serviceLocator.flags;
      // Checks that the service locator's flags field is set before it reaches the constructor.
      Preconditions.checkFieldSet(classIn, remoteConfigSource);
      // The instance is stored before loading and listener setup, so a JSON failure below still
      // leaves it stored, and later calls return it without a listener.
      instance = new SharedConfigManager(applicationContext,
          controllerSourceFactory,
          settingsStore,
          remoteConfigSource);
      SharedConfigProvider configProvider = ((SharedConfigProvider) instance.configProvider.get());
      configProvider.load();
      SharedConfigManager configManager = instance;
      AdResult executor = configManager.sourceFactory;
      ConfigController controller = ((ConfigController) configManager.controllerProvider.get());
      // The flag is read here and again below, and each block follows the value from its own read.
      if ((Boolean) AdsServices.INSTANCE.remoteWrapper.get(ClickKeys.listeningEnabled)) {
        // Waits for any current holder of the store lock.
        synchronized (controller.store.lock) {
        }
      }
      PreferenceRegistry listeningSet = (PreferenceRegistry) instance.listeningSetProvider.get();
      if ((Boolean) AdsServices.INSTANCE.remoteWrapper.get(ClickKeys.listeningEnabled)) {
        HashMap<String, HashSet<String>> listeningSetMap = new HashMap<>();
        JSONObject object;
        try {
          String listeningEntry = (String) AdsServices.INSTANCE.remoteWrapper
              .get(ClickKeys.listeningKey);
          object = new JSONObject(listeningEntry);
        } catch (JSONException e) {
          AdLog.debugWithThrowable("Failed to parse listening list", e);
          return instance;
        }
        Iterator<String> keys = object.keys();
        // The expected shape is an object mapping keys to string arrays. For example,
        // {"a":["x","y"],"b":1} yields a -> {x, y}, and b is dropped because its value is not an
        // array.
        while (keys.hasNext()) {
          String key = keys.next();
          HashSet<String> pathSet = new HashSet<>();
          JSONArray array = object.optJSONArray(key);
          if (array != null) {
            for (int i = 0; i < array.length(); i++) {
              String path = array.optString(i);
              if (path != null) {
                pathSet.add(path);
              }
            }
            listeningSetMap.put(key, pathSet);
          }
        }
        // Each parsed key is added to the listening set before the listener that holds the full
        // map is attached.
        for (String key : listeningSetMap.keySet()) {
          listeningSet.addKey(key);
        }
        ListeningListener listener = new ListeningListener(listeningSet, listeningSetMap);
        // The listener is added while holding the listening set's monitor.
        synchronized (listeningSet) {
          listeningSet.listeners.add(listener);
        }
      }
      return instance;
    }
  }
}
