/*
 * Seals data with a fresh random 24-byte nonce written in front of the ciphertext and, on
 * decryption, reads the nonce back from the front. The wrapped BufferAeadCipher does the sealing
 * and opening itself.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Authenticated cipher that prefixes each ciphertext with a random 24-byte nonce.
 */
public final class NoncePrefixedAead implements AeadPrimitive {
  public final BufferAeadCipher cipher;

  public NoncePrefixedAead(byte[] key)
      throws GeneralSecurityException {
    this.cipher = new BufferAeadCipher(key);
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] aad) {
    // The 40 extra bytes are 24 for the nonce plus 16 for the tag, matching the minimum that
    // decrypt accepts; e.g. a 10-byte plaintext gives a 50-byte array.
    ByteBuffer output = ByteBuffer.allocate(plaintext.length + 40);
    byte[] nonce = SecureBytes.randomBytes(24);
    output.put(nonce);
    // The put above left the buffer's position at 24, so the cipher writes directly after the
    // nonce.
    cipher.encrypt(output, nonce, plaintext, aad);
    return output.array();
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] aad)
      throws GeneralSecurityException {
    // A 24-byte nonce followed by at least a 16-byte tag.
    if (ciphertext.length < 24 + 16) {
      throw new GeneralSecurityException("ciphertext too short");
    }

    byte[] nonce = Arrays.copyOf(ciphertext, 24);
    // The wrapped view shares the array and starts at offset 24, so the cipher sees only what
    // follows the nonce.
    ByteBuffer input =
        ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
    return cipher.decrypt(input, nonce, aad);
  }
}
