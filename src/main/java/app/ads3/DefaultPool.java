/*
 * BaseBuilder provider built from Defaults2.getDefaultAlt(); the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class DefaultPool extends BaseBuilder implements Provider2 { 

  public DefaultPool() {
    super(Defaults2.getDefaultAlt());
    }

  public DefaultPool(final int unused) {
    super(Defaults2.getDefaultAlt());
    }
}
