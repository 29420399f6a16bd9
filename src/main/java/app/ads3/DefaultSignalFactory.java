/*
 * A builder whose seed depends on the constructor: the no-argument one starts from AdConfigProto,
 * the int one from SignalProto.
 */
package app.ads3;

public final class DefaultSignalFactory extends BaseBuilder implements Provider2 {
   public DefaultSignalFactory() {
      super(AdConfigProto.getDefaultInstance());
   }

   public DefaultSignalFactory(int variant) {
      super(SignalProto.getDefaultInstance());
   }
}
