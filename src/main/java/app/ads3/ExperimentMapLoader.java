/*
 * Builds a map from experiment id to loaded experiment data and returns it wrapped in a
 * JsonDecoderEncoder. The map stays empty when no ids are configured or when the device SDK is
 * below the configured minimum.
 */
package app.ads3;

import android.os.Build;

import ads.client.ClientFlags;
import app.ads2.ExperimentLoader;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ExperimentMapLoader implements Callable {
   public static final ExperimentMapLoader INSTANCE = new ExperimentMapLoader();

   @Override
   public final Object call() {
      HashMap map = new HashMap();
      String ids = (String)ClientFlags.instance.store.get(Flags.experimentIds);
      if (ids != null && !ids.isEmpty() && Build.VERSION.SDK_INT >= (Integer)ClientFlags.instance.store.get(Flags.minSdkVersion)) {
         // The -1 limit keeps trailing empty parts, so "a,b," yields three ids with the last one
         // empty; a repeated id overwrites its earlier entry.
         String[] parts = ids.split(",", -1);
         int count = parts.length;

         for(int index = 0; index < count; ++index) {
            String id = parts[index];
            map.put(id, ExperimentLoader.load(id));
         }
      }

      return new JsonDecoderEncoder(map);
   }
}
