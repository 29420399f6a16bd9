/*
 * Builder seeded with AttributionInfo's default instance; the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class DefaultMessage extends BaseBuilder implements Provider2 {

  public DefaultMessage() {
    super(AttributionInfo.getDefaultInstance());
  }

  public DefaultMessage(int i) {
    super(AttributionInfo.getDefaultInstance());
  }
}
