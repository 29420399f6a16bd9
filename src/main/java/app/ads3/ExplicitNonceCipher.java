package app.ads3;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 (RFC 8439) with a 32-byte key and a 12-byte nonce that the caller gives; the
 * platform's cipher does the work. The ciphertext is followed by a 16-byte tag.
 */
public final class ExplicitNonceCipher {
    public final SecretKeySpec key;

    public ExplicitNonceCipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = new SecretKeySpec(key, "ChaCha20");
    }

    /** Puts the ciphertext and tag of plaintext into output. */
    public final void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) {
        try {
            output.put(newCipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plaintext of the remaining bytes of ciphertext (ciphertext and tag). */
    public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        byte[] input = new byte[ciphertext.remaining()];
        ciphertext.get(input);
        return newCipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(input);
    }

    public final Cipher newCipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("ChaCha20-Poly1305");
        } catch (NoSuchAlgorithmException e) {
            // Android's provider names the transformation this way.
            cipher = Cipher.getInstance("ChaCha20/Poly1305/NoPadding");
        }
        cipher.init(mode, key, new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
