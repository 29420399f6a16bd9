package oblanex;

/**
 * Metadata about a zip entry with its LFH record bytes.
 */
public abstract class EntryMetadata {

  /**
   * The name of the entry.
   */
  public abstract String getName();

  /**
   * The size of the entry's data.
   */
  public abstract long getSize();

  /**
   * The compression method used to compress data stored in the entry's LFH record.
   */
  public abstract int getCompressionMethod();

  /**
   * Returns whether the entry describes a directory.
   */
  public final boolean isDirectory() {
    // A null name counts as not a directory instead of throwing.
    if (getName() == null) return false;

    // Only a trailing slash marks a directory, as zip entry names do.
    return getName().endsWith("/");
  }

  /**
   * Bytes of the entry's LFH record.
   */
  public abstract byte[] getHeaderBytes();

  /**
   * Whether the entry represents partial data.
   */
  public abstract boolean isPartial();

  /**
   * Whether the entry also represents the end of the zip archive.
   */
  public abstract boolean isEndOfArchive();
}
