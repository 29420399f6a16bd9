/*
 * Returns arrays of the requested length filled from a SecureRandom held in a RandomBufferLocal.
 */
package app.ads3;

import java.security.SecureRandom;

public final class SecureBytes {
    public static final RandomBufferLocal secureRandom = new RandomBufferLocal();

    /**
     * A negative size throws NegativeArraySizeException; zero returns an empty array.
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) secureRandom.get()).nextBytes(bytes);
        return bytes;
    }
}
