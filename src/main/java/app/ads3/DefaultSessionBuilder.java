/*
 * Builder seeded with the default ConfigMessage2; both constructors do the same, the int argument
 * being unused.
 */
package app.ads3;

public final class DefaultSessionBuilder
    extends BaseBuilder
    implements Provider2 {
  public DefaultSessionBuilder() {
    super(ConfigMessage2.getDefault());
  }

  public DefaultSessionBuilder(int ignored) {
    super(ConfigMessage2.getDefault());
  }
}
