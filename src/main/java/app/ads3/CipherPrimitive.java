package app.ads3;

import java.security.GeneralSecurityException;

/**
 * A cipher that encrypts without authentication; decrypting fails on malformed input.
 */
public interface CipherPrimitive {
    byte[] encrypt(byte[] plaintext);

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
