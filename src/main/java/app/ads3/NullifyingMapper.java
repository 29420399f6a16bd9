/*
 * Shared transformer that casts its input to String and always returns null; an input that is not
 * a String throws ClassCastException.
 */
package app.ads3;

import java.util.List;

public final class NullifyingMapper implements Transformer {
   public static final NullifyingMapper INSTANCE = new NullifyingMapper();

   @Override
   public final Object apply(Object o) {
      String value = (String)o;
      List tasks = SafeBrowsingManager.pendingTasks;
      return null;
   }
}
