package app.ads3;

/**
 * A pool of 64 KiB byte arrays: availableAllocations holds availableCount arrays ready for
 * reuse, and allocatedCount arrays are handed out.
 */
public class Allocator {
    public static final int INDIVIDUAL_ALLOCATION_SIZE = 65536;

    public ByteArrayHolder[] availableAllocations = new ByteArrayHolder[100];
    public int availableCount;
    public int allocatedCount;
}
