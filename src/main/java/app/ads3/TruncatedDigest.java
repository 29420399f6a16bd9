/*
 * Hashes a string's UTF-8 bytes with the MessageDigest from the base class and keeps only the
 * first bitLength bits. The constructor rounds the bit length up to whole bytes. hashString resets
 * and runs the digest under the base class's lock and copies the leading bytes. When bitLength
 * isn't a multiple of 8, it shifts the kept bits right so they end flush with the last byte.
 */
package app.ads3;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

/** Generates truncated digests based on a set bit length. */
@ParametersAreNonnullByDefault
public final class TruncatedDigest extends DigestHolder {

    public final int byteLength;
    public final int bitLength;
    public MessageDigest digest;

    public TruncatedDigest(int length) {
        // Rounds up to whole bytes. For example, 12 bits gives 12 >> 3 = 1, plus 1 for the 4
        // leftover bits, so byteLength is 2.
        int byteLen = length >> 3;
        if ((length & 7) > 0) {
            byteLen++;
        }
        this.byteLength = byteLen;
        this.bitLength = length;
    }

    public final byte[] hashString(String str) {
        MessageDigest digest_local;
        byte[] digest;
        byte[] truncated;
        synchronized (lock) {
            digest_local = getDigest();
            this.digest = digest_local;
            // With no digest available, the result is an empty array rather than an exception.
            if (digest_local == null) {
                return new byte[0];
            } else {
                digest_local.reset();
                this.digest.update(str.getBytes(Charset.forName("UTF-8")));
                digest = this.digest.digest();
                truncated = new byte[digest.length > byteLength ? byteLength : digest.length];
                System.arraycopy(digest, 0, truncated, 0, truncated.length);
                // Example with bitLength 12 and leading bytes AB CD: they pack into 0xABCD, which
                // shifted right by 8 - 4 = 4 gives 0x0ABC. That is written back as 0A BC, keeping
                // the top 12 bits right-aligned.
                if ((bitLength & 7) > 0) {
                    long bitmask = 0;
                    for (int i = 0; i < truncated.length; i++) {
                        if (i > 0) {
                            bitmask <<= 8;
                        }
                        bitmask += truncated[i] & 255;
                    }
                    bitmask >>>= 8 - (bitLength & 7);
                    for (int i = byteLength; --i >= 0; bitmask >>>= 8) {
                        truncated[i] = (byte) (bitmask & 255L);
                    }
                }
            }
        }
        return truncated;
    }
}
