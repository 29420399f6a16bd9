/*
 * Turns a JSON update into a state and a timestamp, and records them on the ConfigController held
 * as the second element of the listener pair.
 */
package app.ads3;

import org.json.JSONObject;

public final class ConsentUpdateHandler implements JsonCallback {
   public final Pair2 listener;

   public ConsentUpdateHandler(Pair2 listener) {
      this.listener = listener;
   }

   @Override
   public final void onJson(JSONObject json) {
      // optLong yields 0 when the key is absent.
      long timestamp = json.optLong("timestamp");
      boolean npaReset = json.optBoolean("npa_reset");
      // -1 after a reset, otherwise 1 or 0
      int state = -1;
      if (!npaReset) {
         state = json.optBoolean("") ? 1 : 0;
      }

      ((ConfigController)this.listener.second).record(state, timestamp);
   }
}
