/*
 * Container around one primitive, which must be a TypedPrimitive. Its primitiveClass is reported
 * as the only supported class, the primitive itself is returned for that class, and there is no
 * fallback class.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveKeyManager implements PrimitiveContainer {
   public final Primitive delegate;

   public PrimitiveKeyManager(Primitive primitive) {
      this.delegate = primitive;
   }

   @Override
   public final Set getSupportedPrimitives() {
      return Collections.<Class>singleton(((TypedPrimitive)this.delegate).primitiveClass);
   }

   @Override
   public final Class getPrimitiveClass() {
      // This is the wrapped object's runtime class, which can differ from the primitiveClass
      // reported as supported.
      return this.delegate.getClass();
   }

   @Override
   public final Primitive getPrimitive() {
      return this.delegate;
   }

   @Override
   public final Primitive getPrimitiveFor(Class primitiveClass) {
      // Any other requested class throws InternalError, so callers must check
      // getSupportedPrimitives first.
      if (((TypedPrimitive)this.delegate).primitiveClass.equals(primitiveClass)) {
         return this.delegate;
      }

      throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
   }

   @Override
   public final Class getFallbackClass() {
      return null;
   }
}
