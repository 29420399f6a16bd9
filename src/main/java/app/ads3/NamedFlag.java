/*
 * Immutable pair of a label and whether it is enabled.
 */
package app.ads3;

public final class NamedFlag {
   public final boolean enabled;
   public final String label;

   public NamedFlag(String label, boolean enabled) {
      this.enabled = enabled;
      this.label = label;
   }
}
