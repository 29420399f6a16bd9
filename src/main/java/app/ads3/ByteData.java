/*
 * Holds an immutable copy of a byte array, with equality and hashing by contents and a text form
 * built from a conversion of the bytes.
 */
package app.ads3;

import java.util.Arrays;

import a2.FirstColumnLongReader;
import app.util2.AdViewUtils;

public final class ByteData {

  public final byte[] bytes;

  public static final ByteData EMPTY = new ByteData(new byte[0], 0);

  @Override
  public final String toString() {
    return FirstColumnLongReader.concat("Bytes(", AdViewUtils.toHex(this.bytes), ")");
  }

  /**
   * Copies the whole array, so later changes to the caller's array do not reach this object.
   */
  public static ByteData of(byte[] data) {
    if (data != null) {
      return new ByteData(data, data.length);
    }
    throw new NullPointerException("data must be non-null");
  }

  /**
   * Copies the first length bytes; a length larger than data.length makes System.arraycopy throw,
   * and length 0 gives an empty array.
   */
  public ByteData(byte[] data, int length) {
    byte[] buffer = new byte[length];
    this.bytes = buffer;
    System.arraycopy(data, 0, buffer, 0, length);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ByteData)) {
      return false;
    }
    ByteData other = (ByteData) o;
    return Arrays.equals(other.bytes, this.bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.bytes);
  }

}
