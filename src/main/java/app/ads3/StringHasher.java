/*
 * Turns space-separated text into a hash of at most four bytes. Each token is hashed by Tokenizer,
 * the codes are packed into bytes with a layout chosen by token count, and the packed bytes are
 * digested with the MessageDigest from getDigest. An empty array comes back when no digest is
 * available.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class StringHasher extends DigestHolder {
  public MessageDigest digest;

  public final byte[] hashCodes(String text) {
    // Consecutive spaces produce empty tokens that are hashed too, while trailing ones are dropped
    // by split.
    String[] parts = text.split(" ");
    int count = parts.length;
    byte[] input;
    // A single token keeps its full 32-bit code as four little-endian bytes.
    if (count == 1) {
      int code = Tokenizer.hashToken(parts[0]);
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      buffer.putInt(code);
      input = buffer.array();
    } else if (count < 5) {
      input = new byte[count + count];

      for (int i = 0; i < parts.length; ++i) {
        int code = Tokenizer.hashToken(parts[i]);
        int folded = code >> 16 ^ (char) code;
        byte low = (byte) folded;
        byte high = (byte) (folded >> 8);
        int offset = i + i;
        input[offset] = low;
        input[offset + 1] = high;
      }
    } else {
      // Five or more tokens fold each code to one byte, the XOR of its four bytes: 0x12345678
      // gives 0x08.
      input = new byte[count];

      for (int i = 0; i < parts.length; ++i) {
        int code = Tokenizer.hashToken(parts[i]);
        byte folded = (byte) (code >> 24 ^ (code >> 8 & 255 ^ 255 & code ^ code >> 16 & 255));
        input[i] = folded;
      }
    }

    this.digest = this.getDigest();
    // reset, update and digest run under lock as one sequence, so concurrent calls cannot mix
    // their inputs.
    synchronized (this.lock) {
      MessageDigest digest = this.digest;
      if (digest == null) {
        return new byte[0];
      } else {
        this.digest.reset();
        this.digest.update(input);
        byte[] hash = this.digest.digest();
        int length = hash.length;
        // Only the first four digest bytes are kept; shorter digests are returned whole.
        if (length > 4) {
          length = 4;
        }

        byte[] result = new byte[length];
        System.arraycopy(hash, 0, result, 0, length);
        return result;
      }
    }
  }
}
