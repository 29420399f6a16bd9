/*
 * Walks a chunk table one chunk at a time, pairing each chunk's offset with its current size. The
 * constructor reads the entry counts of both tables at offset 12, and each call to advance reads
 * one offset from secondReader. Whenever the chunk index reaches the next boundary, advance reads
 * a new size from firstReader.
 */
package app.ads3;

public final class ChunkedReader {
  public final ByteReader2 firstReader;
  public final ByteReader2 secondReader;
  public final boolean useAlternateReader;
  public final int totalChunks;
  public int currentChunk;
  public int remainingChunks;
  public int nextChunkBoundary;
  public int chunkSize;
  public long chunkOffset;

  public ChunkedReader(ByteReader2 firstReader, ByteReader2 secondReader, boolean useAlternateReader) throws AudioException {
    this.firstReader = firstReader;
    this.secondReader = secondReader;
    this.useAlternateReader = useAlternateReader;
    secondReader.seek(12);
    this.totalChunks = secondReader.readInt();
    firstReader.seek(12);
    this.remainingChunks = firstReader.readInt();
    // This reads the first field of the first size entry, so the first advance continues that
    // entry at its size field.
    Check.require("first_chunk must be 1", firstReader.readInt() == 1);
    this.currentChunk = -1;
  }

  public final boolean advance() {
    this.currentChunk++;
    if (this.currentChunk == this.totalChunks) {
      return false;
    }
    this.chunkOffset = this.useAlternateReader ? this.secondReader.readAltLong() : this.secondReader.readLong();
    // nextChunkBoundary starts at 0, so chunk 0 always loads the first size. With entries (1,5)
    // and (4,2), chunk 0 loads size 5 and sets the boundary to 3. Chunk 3 then loads size 2 and
    // sets it to -1.
    if (this.currentChunk == this.nextChunkBoundary) {
      this.chunkSize = this.firstReader.readInt();
      this.firstReader.skip(4);
      this.remainingChunks--;
      // -1 marks that no further boundary follows
      this.nextChunkBoundary = this.remainingChunks > 0 ? this.firstReader.readInt() - 1 : -1;
    }
    return true;
  }
}
