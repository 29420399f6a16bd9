/*
 * Key manager whose key class and primitive class are both MacPrimitive; createKey wraps the given
 * index in a new KeyHandle on each call.
 */
package app.ads3;

import java.util.logging.Logger;

public final class KeyManagerWrapper implements KeyWrapperContract {
    public static final Logger LOGGER = Logger.getLogger(KeyManagerWrapper.class.getName());
    public static final byte[] ZERO_BYTES = {0};

    @Override
    public final Class getKeyClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object createKey(ByteKeyedIndex byteKeyedIndex) {
        return new KeyHandle(byteKeyedIndex);
    }

    @Override
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }
}
