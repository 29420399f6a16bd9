/*
 * Signal task that, when executed, stores its key in a KeyCache rooted at a cache path resolved
 * from the context and directory name.
 */
package app.ads2;

import android.content.Context;

import app.core.ServiceLocator;
import app.ads3.KeyCache;

public final class StorageKeyTask extends app.ads2.BaseSignal {
  public final KeyCache cache;
  public final String key;

  /**
   * The cache path is looked up once here, not on each execute call.
   */
  public StorageKeyTask(Context context, String cacheDir, String key) {
    final String base = ServiceLocator.instance.cacheManager.getCachePath(
        context, cacheDir);
    this.cache = new KeyCache(base);
    this.key = key;
  }

  @Override
  public final void execute() {
    this.cache.put(this.key);
  }
}
