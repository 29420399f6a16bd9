package app.ads3;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * XChaCha20-Poly1305 with a 32-byte key and a 24-byte nonce that the caller gives: HChaCha20 makes
 * a subkey from the key and the nonce's first 16 bytes, and ChaCha20-Poly1305 runs under it with
 * four zero bytes and the nonce's last 8 bytes as its nonce.
 */
public final class BufferAeadCipher {
    public final int[] keyWords = new int[8];

    public BufferAeadCipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        ByteBuffer.wrap(key).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(keyWords);
    }

    public final void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) {
        try {
            subCipher(nonce).encrypt(output, subNonce(nonce), plaintext, associatedData);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        return subCipher(nonce).decrypt(ciphertext, subNonce(nonce), associatedData);
    }

    public final ExplicitNonceCipher subCipher(byte[] nonce) throws GeneralSecurityException {
        if (nonce.length != 24) {
            throw new GeneralSecurityException("The nonce length in bytes must be 24.");
        }
        int[] state = new int[16];
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
        System.arraycopy(keyWords, 0, state, 4, 8);
        ByteBuffer.wrap(nonce, 0, 16).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(state, 12, 4);
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
        ByteBuffer subKey = ByteBuffer.allocate(32).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        subKey.asIntBuffer().put(state, 0, 4).put(state, 12, 4);
        return new ExplicitNonceCipher(subKey.array());
    }

    public static byte[] subNonce(byte[] nonce) {
        byte[] subNonce = new byte[12];
        System.arraycopy(nonce, 16, subNonce, 4, 8);
        return subNonce;
    }

    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
