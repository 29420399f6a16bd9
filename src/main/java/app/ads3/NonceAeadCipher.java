/*
 * AEAD wrapper that gives every encryption a fresh random 12-byte nonce and delegates to
 * ExplicitNonceCipher. The output is the nonce followed by the ciphertext, in a buffer 16 bytes
 * longer than nonce plus plaintext.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NonceAeadCipher
        implements AeadPrimitive {
    public final ExplicitNonceCipher cipher;

    public NonceAeadCipher(byte[] bArr) throws GeneralSecurityException {
        this.cipher = new ExplicitNonceCipher(bArr);
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        int length = bArr.length;
        // 28 is the 12-byte nonce plus the 16 extra bytes encrypt adds, so an empty plaintext
        // produces exactly 28 bytes.
        if (length >= 28) {
            byte[] copyOf = Arrays.copyOf(bArr, 12);
            // The first 12 bytes are the nonce; the remainder is wrapped as a view, not copied.
            return this.cipher.decrypt(ByteBuffer.wrap(bArr, 12, length - 12), copyOf, bArr2);
        }
        throw new GeneralSecurityException("ciphertext too short");
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) {
        byte[] randomBytes = SecureBytes.randomBytes(12);
        ByteBuffer allocate = ByteBuffer.allocate(randomBytes.length + bArr.length + 16);
        allocate.put(randomBytes);
        this.cipher.encrypt(allocate, randomBytes, bArr, bArr2);
        return allocate.array();
    }
}
