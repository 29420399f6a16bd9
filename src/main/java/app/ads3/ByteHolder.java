/*
 * Holds a byte array in a final field; the array is stored as given, not copied.
 */
package app.ads3;

public final class ByteHolder {
  public final byte[] bytes;

  public ByteHolder(byte[] bytes) {
    this.bytes = bytes;
  }
}
