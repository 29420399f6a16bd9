/*
 * Turns a KeyProto message into an AeadPrimitive by passing the key's raw value bytes to
 * AeadBuilder; other message types fail on the cast.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class KeyFactory2 extends PrimitiveFactory {
    public KeyFactory2() {
        super(AeadPrimitive.class);
    }

    @Override
    public final Object parse(ProtoMessage profile) throws GeneralSecurityException {
        KeyProto key = (KeyProto) profile;
        return AeadBuilder.fromKey(key.getKeyValue().toByteArray()).build();
    }
}
