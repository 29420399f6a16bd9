/*
 * Marks a fixed span of 65536 past a start offset, so end is always start + 65536; for example,
 * start 131072 gives end 196608.
 */
package app.ads3;

public final class Chunk
{

    public Chunk(long l)
    {
        start = l;
        end = l + 65536L;
    }

    public final long end;
    public boolean loaded;
    public Chunk pclProfileTag;
    public MemoryBlock pxlProfileTag;
    public final long start;
}
