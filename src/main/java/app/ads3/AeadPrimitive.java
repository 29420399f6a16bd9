package app.ads3;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data.
 */
public interface AeadPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData);

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
