/*
 * Every equals or hashCode call throws NullPointerException, so instances can't be compared.
 */
package app.ads3;

public final class NoIdentityBase
{
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
