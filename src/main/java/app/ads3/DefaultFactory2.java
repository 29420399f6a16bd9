/*
 * A BaseBuilder provider configured with Defaults.getDefault(), adding nothing of its own.
 */
package app.ads3;

public final class DefaultFactory2 extends BaseBuilder implements Provider2 {

  public DefaultFactory2() {
    super(Defaults.getDefault());
  }
}
