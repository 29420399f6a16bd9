/*
 * Forwards map operations to the delegate held by a DelegatingMap. Each method here casts this to
 * DelegatingMap first, so a subclass that is not a DelegatingMap gets a ClassCastException.
 * containsKey and size stay overridable, and the other methods shown are final.
 */
package app.ads3;

import java.util.Collection;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class ForwardingMap extends AbstractMapBase implements Map {
   public ForwardingMap() {
      super(4);
   }

   public final void clear() {
      ((DelegatingMap)this).delegate.clear();
   }

   public boolean containsKey(@CheckForNull Object key) {
      return ((DelegatingMap)this).delegate.containsKey(key);
   }

   @CheckForNull
   public final Object put(Object key, Object value) {
      // Returns whatever the delegate's put returns, which under the Map contract is the previous
      // value or null.
      return ((DelegatingMap)this).delegate.put(key, value);
   }

   public final void putAll(Map map) {
      ((DelegatingMap)this).delegate.putAll(map);
   }

   @CheckForNull
   public final Object remove(@CheckForNull Object key) {
      return ((DelegatingMap)this).delegate.remove(key);
   }

   public int size() {
      return ((DelegatingMap)this).delegate.size();
   }

   public final Collection values() {
      return ((DelegatingMap)this).delegate.values();
   }
}
