/*
 * Holds one zip entry's metadata and its header record bytes in final fields, and gives it value
 * semantics. Equality works against any EntryMetadata, so a ZipEntry can equal another
 * implementation that reports the same values.
 */
package oblanex;

import java.util.Arrays;

public final class ZipEntry extends EntryMetadata {

  public final String name;
  public final long size;
  public final int compressionMethod;
  public final boolean isPartial;
  public final boolean isEndOfArchive;
  public final byte[] headerBytes;

  public ZipEntry(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive,
      byte[] headerBytes) {
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.isEndOfArchive = isEndOfArchive;
    // The header array reference is kept as passed, so later changes to that array by the caller
    // show through getHeaderBytes, equals and hashCode.
    this.headerBytes = headerBytes;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final long getSize() {
    return size;
  }

  @Override
  public final int getCompressionMethod() {
    return compressionMethod;
  }

  @Override
  public final boolean isPartial() {
    return isPartial;
  }

  @Override
  public final byte[] getHeaderBytes() {
    return headerBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntryMetadata) {
      EntryMetadata other = (EntryMetadata) o;
      // Names match when both are null or equal; header bytes are compared by content, read
      // directly from the field when the other object is also a ZipEntry.
      return (name == null ? other.getName() == null : name.equals(other.getName()))
          && size == other.getSize()
          && compressionMethod == other.getCompressionMethod()
          && isPartial == other.isPartial()
          && isEndOfArchive == other.isEndOfArchive()
          && Arrays.equals(headerBytes,
              other instanceof ZipEntry ? ((ZipEntry) other).headerBytes : other.getHeaderBytes());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = name == null ? 0 : name.hashCode();
    long sizeValue = size;
    // The long size is folded into an int by XORing its high and low halves, e.g. size 4294967297
    // (high 1, low 1) contributes 0.
    hashCode = (hashCode ^ 1000003) * 1000003 ^ (int) (sizeValue ^ sizeValue >>> 32);
    hashCode = (hashCode * 1000003) ^ compressionMethod;
    // 1231 stands for true and 1237 for false, the same values Boolean.hashCode uses.
    hashCode = (hashCode * 1000003) ^ (true != isPartial ? 1237 : 1231);
    hashCode = (hashCode * 1000003) ^ (true != isEndOfArchive ? 1237 : 1231);
    hashCode = (hashCode * 1000003) ^ Arrays.hashCode(headerBytes);
    return hashCode;
  }

  @Override
  public final String toString() {
    // Arrays.toString gives "null" for a null header array, so toString never throws on it.
    String valueOf = String.valueOf(Arrays.toString(headerBytes));
    return "ZipEntry{name=" + name + ", size=" + size + ", compressionMethod=" + compressionMethod
        + ", isPartial=" + isPartial + ", isEndOfArchive=" + isEndOfArchive + ", headerBytes="
        + valueOf + "}";
  }

  @Override
  public final boolean isEndOfArchive() {
    return isEndOfArchive;
  }
}
