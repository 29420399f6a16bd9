/*
 * Supplies, by the type fixed at construction, the string "banner" for type 0 and a new SlotHolder
 * otherwise.
 */
package app.ads3;

public final class BannerSupplier implements ProviderContract {
  public final int type;

  public BannerSupplier(int type) {
    this.type = type;
  }

  @Override
  public final Object get() {
    switch (this.type) {
      case 0:
        return "banner";
      default:
        return new SlotHolder();
    }
  }
}
