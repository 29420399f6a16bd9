/*
 * Shared supplier whose get always returns the boxed Integer -1.
 */
package app.ads3;

public final class MinusOneSupplier implements ValueSupplier6 {
  public static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }
}
