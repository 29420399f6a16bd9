/*
 * Key manager for StringMessage keys. keyFormats offers two named formats in a map that cannot be
 * modified, both built from StringMessage's default instance, with the values 1 and 3. createKey
 * parses bytes using the SessionRegistry instance. validateKey does not read its input; it builds
 * a new AdConfigMessage from 32 freshly generated random bytes.
 */
package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
   public XChaCha20Poly1305KeyManager() {
      super(StringMessage.class);
   }

   @Override
   public final Map keyFormats() {
      Map formats = new HashMap();
      KeyFormat format = new KeyFormat(1, StringMessage.getDefaultInstanceForType());
      formats.put("XCHACHA20_POLY1305", format);
      KeyFormat rawFormat = new KeyFormat(3, StringMessage.getDefaultInstanceForType());
      formats.put("XCHACHA20_POLY1305_RAW", rawFormat);
      return Collections.unmodifiableMap(formats);
   }

   @Override
   public final void checkKey(ProtoMessage message) {
      StringMessage format = (StringMessage)message;
   }

   @Override
   public final ProtoMessage createKey(ByteString bytes) {
      return StringMessage.parseFrom(bytes, SessionRegistry.getInstance());
   }

   @Override
   public final ProtoMessage validateKey(ProtoMessage message) {
      StringMessage format = (StringMessage)message;
      BaseBuilder builder = AdConfigMessage.newBuilder();
      // A builder already marked built is copied and unmarked before builder.instance is changed;
      // the same steps run again before setPayload.
      if (builder.built) {
         builder.copy();
         builder.built = false;
      }

      AdConfigMessage.clearFlags((AdConfigMessage)builder.instance);
      // 32 random bytes of key material
      byte[] keyBytes = SecureBytes.randomBytes(32);
      // The whole array, from offset 0 to its length, becomes the key value.
      ArrayChunk keyValue = ByteString.copyFromRange(keyBytes, 0, keyBytes.length);
      if (builder.built) {
         builder.copy();
         builder.built = false;
      }

      AdConfigMessage.setPayload((AdConfigMessage)builder.instance, keyValue);
      AdConfigMessage key = (AdConfigMessage)builder.build();
      return key;
   }
}
