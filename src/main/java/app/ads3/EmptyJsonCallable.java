/*
 * Each call wraps a fresh, empty JSONObject in a new CacheStateWriter.
 */
package app.ads3;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonCallable implements Callable {
   @Override
   public final Object call() {
      return new CacheStateWriter(new JSONObject());
   }
}
