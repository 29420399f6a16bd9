/*
 * Key factory that reports PrimitiveKey as both its key and primitive type; createKey returns a
 * new KeyImpl on each call without reading the index.
 */
package app.ads3;

import java.util.logging.Logger;

public final class PrimitiveSetFactory implements KeyFactory {
   static {
      Logger.getLogger(PrimitiveSetFactory.class.getName());
   }

   @Override
   public final Object createKey(ByteKeyedIndex index) {
      return new KeyImpl();
   }

   @Override
   public final Class getKeyType() {
      return PrimitiveKey.class;
   }

   @Override
   public final Class getPrimitiveType() {
      return PrimitiveKey.class;
   }
}
