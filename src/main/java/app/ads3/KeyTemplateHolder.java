/*
 * Builder whose state starts from ProtoSettings2's default instance, whichever constructor is
 * used.
 */
package app.ads3;

public final class KeyTemplateHolder extends BaseBuilder implements Provider2 {
   public KeyTemplateHolder() {
      super(ProtoSettings2.getDefaultInstance());
   }

   public KeyTemplateHolder(int variant) {
      super(ProtoSettings2.getDefaultInstance());
   }
}
