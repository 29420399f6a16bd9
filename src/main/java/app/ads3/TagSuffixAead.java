/*
 * Encrypt-then-MAC AEAD: the tag covers the associated data, the ciphertext and the data's bit
 * length, and is appended to the ciphertext.
 */
package app.ads3;

import app.util2.AppUtils;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class TagSuffixAead implements AeadPrimitive {

  public final CipherPrimitive cipher;
  public final MacPrimitive mac;
  public final int tagSize;

  public TagSuffixAead(CipherPrimitive cipher, MacPrimitive mac, int tagSize) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagSize = tagSize;
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    if (ciphertext.length < tagSize) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    // Example: 48 input bytes with tagSize 16 give ciphertext bytes 0 to 31 and the tag from 32 to
    // 47.
    byte[] ct = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
    byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
    byte[] ad = associatedData == null ? new byte[0] : associatedData;
    // Eight-byte big-endian bit count; 16 bytes of associated data give 128.
    byte[] adLength = Arrays.copyOf(ByteBuffer.allocate(8).putLong(8 * (long) ad.length).array(), 8);
    // The MAC is checked before cipher.decrypt runs, over the same layout that encrypt uses.
    mac.verifyMac(tag, AppUtils.concat(ad, ct, adLength));
    return cipher.decrypt(ct);
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) {
    byte[] ciphertext = cipher.encrypt(plaintext);
    byte[] adLength = Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData == null ? 0L : 8 * (long) associatedData.length).array(), 8);
    byte[] tag = mac.computeMac(AppUtils.concat(associatedData, ciphertext, adLength));
    return AppUtils.concat(ciphertext, tag);
  }
}
