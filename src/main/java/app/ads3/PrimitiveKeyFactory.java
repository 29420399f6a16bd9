/*
 * Builds a NonceAeadCipher from the payload bytes of a ProtoConfig key, declaring AeadPrimitive as
 * its primitive type.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends PrimitiveFactory {
    @Override // app.ads3.PrimitiveFactory
    public final Object parse(ProtoMessage protoMessage) throws GeneralSecurityException {
        return new NonceAeadCipher(((ProtoConfig) protoMessage).getPayload().toByteArray());
    }

    public PrimitiveKeyFactory() {
        super(AeadPrimitive.class);
    }
}
