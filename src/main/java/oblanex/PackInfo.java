/*
 * Plain holder describing one pack: its name, size, mutable version, modification time, entries
 * and checksum.
 */
package oblanex;

import java.util.ArrayList;
import java.util.List;

public final class PackInfo {
  public final String packName;
  public final long fileSize;
  public int version;
  public final long lastModified;
  public final List entries;
  public final String checksum;

  public PackInfo(
      String packName, long fileSize, int version, long lastModified, ArrayList entries, String checksum) {
    this.packName = packName;
    this.fileSize = fileSize;
    this.version = version;
    this.lastModified = lastModified;
    // Keeps the very list passed in, so later changes by the caller show through here.
    this.entries = entries;
    this.checksum = checksum;
  }
}
