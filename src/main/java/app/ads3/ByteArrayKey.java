/*
 * Wraps a byte array so that wrappers with equal contents are equal and hash alike, letting arrays
 * act as hash-map or set keys.
 */
package app.ads3;

import java.util.Arrays;

public final class ByteArrayKey {

  public final byte[] data;

  /**
   * Keeps the caller's array itself, so changing its contents later changes this key's hash.
   */
  public ByteArrayKey(byte[] data) {
    this.data = data;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (ByteArrayKey.class != obj.getClass()) {
      return false;
    }
    byte[] bArr = this.data;
    byte[] bArr2 = ((ByteArrayKey) obj).data;
    if (!Arrays.equals(bArr, bArr2)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return (31 * 1) + Arrays.hashCode(this.data);
  }

}
