/*
 * A builder seeded with the default AdRequestProto instance. Both constructors start from that
 * same default, whatever variant is passed.
 */
package app.ads3;

public final class DefaultConfigFactory extends BaseBuilder implements Provider2 {
   public DefaultConfigFactory() {
      super(AdRequestProto.getDefaultInstance());
   }

   public DefaultConfigFactory(int variant) {
      super(AdRequestProto.getDefaultInstance());
   }
}
