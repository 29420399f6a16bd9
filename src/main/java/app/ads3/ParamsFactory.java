/*
 * Factory in which the int type chooses how a message becomes an object. Type 0 takes a cipher
 * primitive from the key's signals and a MAC primitive from its config, then joins them with the
 * config's version in a TagSuffixAead. Any other type wraps the options value of an OptionsKey in
 * a TaskKey.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class ParamsFactory extends PrimitiveFactory {
   public final int type;

   public ParamsFactory(int type, Class primitiveClass) {
      super(primitiveClass);
      this.type = type;
   }

   @Override
   public final Object parse(ProtoMessage message) throws GeneralSecurityException {
      switch(this.type) {
         case 0: {
            // The message must match the type chosen at construction, or the cast throws
            // ClassCastException.
            CipherMacKey key = (CipherMacKey)message;
            CipherPrimitive cipher = (CipherPrimitive)new PrimitiveRegistry().getPrimitive(key.getSignals(), CipherPrimitive.class);
            MacPrimitive mac = (MacPrimitive)new MacRegistry().getPrimitive(key.getConfig(), MacPrimitive.class);
            int version = key.getConfig().getConfig().getVersion();
            TagSuffixAead aead = new TagSuffixAead(cipher, mac, version);
            return aead;
         }
         default: {
            OptionsKey key = (OptionsKey)message;
            TaskKey taskKey = new TaskKey(key.getOptions().getValue());
            return taskKey;
         }
      }
   }
}
