/*
 * A builder seeded with the default AdSettingsProto instance as its starting message.
 */
package app.ads3;

public final class DefaultFactory4 extends BaseBuilder implements Provider2 {
   public DefaultFactory4() {
      super(AdSettingsProto.getDefaultInstance());
   }
}
