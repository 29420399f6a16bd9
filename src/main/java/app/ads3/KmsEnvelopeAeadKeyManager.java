/*
 * Validates and parses key formats of type ProtoMessage2 and builds a SettingsMessage3 key from a
 * checked format.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
   public KmsEnvelopeAeadKeyManager() {
      super(ProtoMessage2.class);
   }

   @Override
   public final void checkKey(ProtoMessage message) throws GeneralSecurityException {
      ProtoMessage2 keyFormat = (ProtoMessage2)message;
      // A format is rejected when its description is empty or its config is absent.
      if(keyFormat.getDescription().isEmpty() || !keyFormat.hasConfig()) {
         throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
      }
   }

   @Override
   public final ProtoMessage createKey(ByteString bytes) {
      return ProtoMessage2.parseFrom(bytes, SessionRegistry.getInstance());
   }

   /**
    * Despite its name, this builds the key: it stores the format as the settings of a new
    * SettingsMessage3, clears its bit field, and returns the built message. Before each of the two
    * mutations, a dirty builder is copied on write and then marked clean.
    */
   @Override
   public final ProtoMessage validateKey(ProtoMessage message) {
      ProtoMessage2 keyFormat = (ProtoMessage2)message;
      BaseBuilder builder = SettingsMessage3.newBuilder();
      if(builder.dirty) {
         builder.copyOnWrite();
         builder.dirty = false;
      }

      SettingsMessage3.setSettings((SettingsMessage3)builder.instance, keyFormat);
      if(builder.dirty) {
         builder.copyOnWrite();
         builder.dirty = false;
      }

      SettingsMessage3.clearBitField((SettingsMessage3)builder.instance);
      return (SettingsMessage3)builder.build();
   }
}
