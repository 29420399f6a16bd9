/*
 * Builder for ConfigMessage12; both constructors start it from the message's default instance, and
 * the int argument is ignored.
 */
package app.ads3;

/** Builder for {@link ConfigMessage12}. */
public final class DefaultMessage4
    extends BaseBuilder
    implements Provider2 {
  public DefaultMessage4() {
    super(ConfigMessage12.getDefaultInstance());
  }

  public DefaultMessage4(int unused) {
    super(ConfigMessage12.getDefaultInstance());
  }
}
