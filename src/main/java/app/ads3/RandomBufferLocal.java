package app.ads3;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Random;

/** Per-thread value: a 32-byte buffer or a secure random generator, chosen by {@code kind}. */
public final class RandomBufferLocal extends ThreadLocal {
    public final int kind;

    public RandomBufferLocal() {
        super();
        kind = 1;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return ByteBuffer.allocate(32);
            default:
                final Random seed = new SecureRandom();
                // Draws one value before the generator is handed out.
                seed.nextLong();
                return seed;
        }
    }

    public RandomBufferLocal(int unused) {
        super();
        kind = 0;
    }
}
