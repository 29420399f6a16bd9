/*
 * Gives each thread its own lazily created AES cipher in ECB mode without padding, since a Cipher
 * instance is not shared safely across threads; a creation failure becomes an
 * IllegalStateException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CipherProvider.factory.create("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
