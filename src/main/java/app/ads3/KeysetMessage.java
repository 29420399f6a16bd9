package app.ads3;

import java.security.GeneralSecurityException;

/**
 * A serialized keyset. Its keys take a key manager for their type from KeyManagerRegistry; none
 * here makes a primitive, so asking for one fails and RegistryInitializer leaves its handle unset.
 */
public final class KeysetMessage {
    public final byte[] serialized;

    public KeysetMessage(byte[] serialized) {
        this.serialized = serialized;
    }

    public Object getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key manager makes a " + primitiveClass.getName());
    }
}
