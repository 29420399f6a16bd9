package app.ads3;

import java.util.Arrays;

/**
 * An allocation pool with a target size in bytes: trim drops pooled arrays beyond what the
 * target needs. pending is a target set aside until it is released.
 */
public final class BufferAllocator extends Allocator {
    public int targetSize;
    public int pending;

    /** Drops the pooled arrays that the target size no longer needs. */
    public synchronized void trim() {
        int targetAllocationCount = (targetSize + INDIVIDUAL_ALLOCATION_SIZE - 1) / INDIVIDUAL_ALLOCATION_SIZE;
        int targetAvailableCount = Math.max(0, targetAllocationCount - allocatedCount);
        if (targetAvailableCount >= availableCount) {
            return;
        }
        Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
        availableCount = targetAvailableCount;
    }

    public synchronized void release() {
        trim();
    }
}
