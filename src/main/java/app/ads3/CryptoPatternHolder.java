package app.ads3;

import android.media.MediaCodec;
import android.media.MediaCodec.CryptoInfo.Pattern;

/**
 * Holds a CryptoInfo together with a reusable encryption pattern.
 */
public final class CryptoPatternHolder {
  /**
   * Created once per holder and reused, so each updatePattern call mutates this same instance.
   */
  public final Pattern pattern;
  // MediaCodec.CryptoInfo object contains information about decryption pattern for the samples.
  public final MediaCodec.CryptoInfo cryptoInfo;

  public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
    this.pattern = new Pattern(0, 0);
  }

  /**
   * Overwrites the shared pattern, then re-applies it to cryptoInfo.
   */
  public static void updatePattern(CryptoPatternHolder holder, int blocksToEncrypt, int blocksToSkip) {
    // sets the number of encrypted and unencrypted blocks. When encryption is applied,
    // each run of blocksToEncrypt encrypted blocks is followed by blocksToSkip unencrypted blocks
    holder.pattern.set(blocksToEncrypt, blocksToSkip);
    holder.cryptoInfo.setPattern(holder.pattern);
  }
}
