/*
 * Provider that returns a new Utils when kind is 0 and a new Constants2 for any other kind, on
 * every call.
 */
package app.ads3;

public final class ObjectProvider2 implements ProviderContract {
  public final int kind;

  public ObjectProvider2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new Utils();
      default:
        return new Constants2();
    }
  }
}
