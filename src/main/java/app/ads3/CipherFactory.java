/*
 * Abstracts creating a cipher for an algorithm name and provider, returned as an untyped Object.
 */
package app.ads3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
