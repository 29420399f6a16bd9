/*
 * Provider picked by an int: get returns a new DefaultCodec when type is 0 and a new AltCodec for
 * any other value, on each call.
 */
package app.ads3;

public final class LazyProvider implements ProviderContract {
   public final int type;

   public LazyProvider(int type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch(this.type) {
         case 0:
            return new DefaultCodec();
         default:
            return new AltCodec();
      }
   }
}
