/*
 * Mutable bundle of per-sample decryption parameters that callers fill in, kept beside a platform
 * MediaCodec.CryptoInfo.
 */
package app.ads3;

import android.media.MediaCodec;

public final class DecryptInfo {
  public final MediaCodec.CryptoInfo cryptoInfo;
  public final CryptoPatternHolder platformInfoHolder;
  public int length;
  public int numSubSamples;
  public int[] numBytesOfClearData;
  public int[] numBytesOfEncryptedData;
  public byte[] key;
  public byte[] iv;
  public int mode;
  public int encryptedBlocks;
  public int clearBlocks;
  public int position;

  public DecryptInfo() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    // The pattern holder exists only on SDK 24 and later; below that it is null, so users must
    // check it before use.
    platformInfoHolder = DisplayUtil.sdkInt >= 24
        ? new CryptoPatternHolder(cryptoInfo) : null;
  }

}
