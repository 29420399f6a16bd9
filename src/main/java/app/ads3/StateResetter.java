/*
 * Constructs a ContextHolder for the context and creates two maps and a set, clearing the maps
 * before returning. The instance keeps no fields.
 */
package app.ads3;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class StateResetter {
   public StateResetter(Context context) {
      new app.core.ContextHolder(context);
      HashMap map = new HashMap<>();
      new HashSet<>();
      HashMap otherMap = new HashMap<>();
      map.clear();
      otherMap.clear();
   }
}
