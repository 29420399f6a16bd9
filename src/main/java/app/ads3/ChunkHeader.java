package app.ads3;

/** Holds the values of a parsed header. */
public final class ChunkHeader {

  public final int type;
  public final int id;

  public final int chunkStartPosition;

  public final int actualChunkSize;

  public final byte[] data;

  // The first argument is not stored.
  public ChunkHeader(
      int ignored, int type, int id, int chunkStartPosition, int actualChunkSize, byte[] rawHeader) {
    this.type = type;
    this.id = id;
    this.chunkStartPosition = chunkStartPosition;
    this.actualChunkSize = actualChunkSize;
    this.data = rawHeader;
  }
}
