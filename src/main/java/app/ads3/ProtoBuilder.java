/*
 * Builder whose constructor overload picks the message default instance; the int and Object
 * arguments are ignored.
 */
package app.ads3;

public final class ProtoBuilder extends BaseBuilder
    implements Provider2 {
  public ProtoBuilder() {
    super(ConfigMessage9.getDefaultInstance());
  }

  public ProtoBuilder(int i) {
    super(DefaultMessage6.getDefaultInstance());
  }

  public ProtoBuilder(Object obj) {
   super(DeprecatedMessage.getDefaultInstance());
  }


}
