/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, because Cipher objects are not thread-safe;
 * a creation failure becomes an IllegalStateException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CtrCipherLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CipherProvider.factory.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
