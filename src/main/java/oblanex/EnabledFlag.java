/*
 * Mutable holder for a single public boolean enabled flag.
 */
package oblanex;

public final class EnabledFlag {
  public boolean enabled;

  public EnabledFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
