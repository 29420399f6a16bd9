/*
 * Builder seeded with the default VersionMessage; both constructors do the same, the int argument
 * being unused.
 */
package app.ads3;

public final class DefaultRecordBuilder
    extends BaseBuilder
    implements Provider2 {
  public DefaultRecordBuilder() {
    super(VersionMessage.getDefaultInstance());
  }

  public DefaultRecordBuilder(int ignored) {
    super(VersionMessage.getDefaultInstance());
  }
}
