/*
 * Immutable color description of space, transfer, range and optional raw bytes, compared by value
 * with content equality on the array and a lazily cached hash.
 */
package app.ads3;

import java.util.Arrays;

public final class ColorInfo {

  public final int colorSpace;
  public final int colorTransfer;
  public final int colorRange;
  public final byte[] data;

  @Override
  public String toString() {
    // Prints only whether data is present, never its bytes.
    return "ColorInfo("
      + colorSpace
      + ", "
      + colorTransfer
      + ", "
      + colorRange
      + ", "
      + (data != null)
      + ")";
  }

  public int cachedHash;

  public ColorInfo(int colorSpace, int colorTransfer, int colorRange, byte[] data) {
    this.colorSpace = colorSpace;
    this.colorTransfer = colorTransfer;
    this.colorRange = colorRange;
    this.data = data;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ColorInfo other = (ColorInfo) obj;
    // Arrays.equals treats two null arrays as equal and otherwise compares contents element by
    // element.
    return this.colorSpace == other.colorSpace
      && this.colorTransfer == other.colorTransfer
      && this.colorRange == other.colorRange
      && Arrays.equals(this.data, other.data);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really computes to zero is recomputed on every
    // call but stays correct.
    if (cachedHash == 0) {
      int result = 17;
      result = 31 * result + colorSpace;
      result = 31 * result + colorTransfer;
      result = 31 * result + colorRange;
      result = 31 * result + Arrays.hashCode(data);
      cachedHash = result;
    }
    return cachedHash;
  }
}
