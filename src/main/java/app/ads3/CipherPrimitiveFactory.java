/*
 * Builds CipherPrimitive values: parse casts the incoming message to a KeyConfigMessage and wraps
 * its extension bytes and its settings' key size in a new KeyHolder.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class CipherPrimitiveFactory extends PrimitiveFactory {

    public CipherPrimitiveFactory() {
        super(CipherPrimitive.class);
    }

    @Override
    public final Object parse(ProtoMessage protoMessage) throws GeneralSecurityException {
        // Any message that is not a KeyConfigMessage makes this cast throw ClassCastException.
        var key = (KeyConfigMessage) protoMessage;
        // Reads a static field of KeyHolder before creating one.
        Object shared = KeyHolder.SHARED;
        byte[] keyBytes = key.getExtensions().toByteArray();
        int keySize = key.getSettings().getKeySize();
        return new KeyHolder(keySize, keyBytes);
    }
}
