package app.ads3;

/** The block of memory that a Chunk of the sample queue is backed by. */
public final class MemoryBlock {
}
