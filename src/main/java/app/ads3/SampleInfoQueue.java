/*
 * Keeps per-sample metadata (time, byte offset, size, flags, encryption data and format) in
 * parallel arrays used as a ring buffer. addSample writes at writeIndex and advances it with
 * wraparound, while readIndex marks the oldest sample. When the queue fills, every array grows by
 * 1000 and is reordered so the oldest sample moves to index 0. Methods are synchronized so that
 * threads see consistent indices.
 */
package app.ads3;

import app.ads3.Preconditions;

public final class SampleInfoQueue {
    public int absoluteReadIndex;
    public int readIndex;
    public int writeIndex;
    public int queueSize;
    public Format upstreamFormat;
    /**
     * Every array shares this length, which starts at 1000 and only grows.
     */
    public int capacity = 1000;
    public int[] sourceIds = new int[1000];
    public long[] offsets = new long[1000];
    public long[] timesUs = new long[1000];
    public int[] flags = new int[1000];
    public int[] sizes = new int[1000];
    public CryptoData[] encryptionData = new CryptoData[1000];
    public Format[] formats = new Format[1000];
    public long largestDiscardedTimestampUs = Long.MIN_VALUE;
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public boolean formatRequired = true;
    public boolean keyframeRequired = true;

    /**
     * Stores one sample at writeIndex and never overwrites unread entries, because the arrays grow
     * as soon as the last free slot is used.
     */
    public final synchronized void addSample(long timeUs, int sampleFlags, long offset, int size, CryptoData sampleEncryptionData) {
        if (keyframeRequired) {
            // Samples are dropped until one with the keyframe flag arrives.
            if ((sampleFlags & 1) == 0) {
                return;
            }
            keyframeRequired = false;
        }
        // A format must have been set before any sample is stored. The check comes after the
        // keyframe test, so dropped samples never trip it.
        Preconditions.checkState(!formatRequired);
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
        timesUs[writeIndex] = timeUs;
        offsets[writeIndex] = offset;
        sizes[writeIndex] = size;
        flags[writeIndex] = sampleFlags;
        encryptionData[writeIndex] = sampleEncryptionData;
        // Each sample keeps the format that was current when it was added.
        formats[writeIndex] = upstreamFormat;
        sourceIds[writeIndex] = 0;
        queueSize++;
        if (queueSize == capacity) {
            // Grow the ring buffer and unwrap it so the oldest sample sits at index 0.
            int newCapacity = capacity + 1000;
            int[] newSourceIds = new int[newCapacity];
            long[] newOffsets = new long[newCapacity];
            long[] newTimesUs = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            CryptoData[] newEncryptionData = new CryptoData[newCapacity];
            Format[] newFormats = new Format[newCapacity];
            // For example, with capacity 1000 and readIndex 300, slots 300-999 move to 0-699 and
            // slots 0-299 move to 700-999; the next write then goes to index 1000, and capacity
            // becomes 2000.
            int beforeWrap = capacity - readIndex;
            System.arraycopy(offsets, readIndex, newOffsets, 0, beforeWrap);
            System.arraycopy(timesUs, readIndex, newTimesUs, 0, beforeWrap);
            System.arraycopy(flags, readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(sizes, readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(encryptionData, readIndex, newEncryptionData, 0, beforeWrap);
            System.arraycopy(formats, readIndex, newFormats, 0, beforeWrap);
            System.arraycopy(sourceIds, readIndex, newSourceIds, 0, beforeWrap);
            int afterWrap = readIndex;
            System.arraycopy(offsets, 0, newOffsets, beforeWrap, afterWrap);
            System.arraycopy(timesUs, 0, newTimesUs, beforeWrap, afterWrap);
            System.arraycopy(flags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(sizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(encryptionData, 0, newEncryptionData, beforeWrap, afterWrap);
            System.arraycopy(formats, 0, newFormats, beforeWrap, afterWrap);
            System.arraycopy(sourceIds, 0, newSourceIds, beforeWrap, afterWrap);
            offsets = newOffsets;
            timesUs = newTimesUs;
            flags = newFlags;
            sizes = newSizes;
            encryptionData = newEncryptionData;
            formats = newFormats;
            sourceIds = newSourceIds;
            readIndex = 0;
            writeIndex = capacity;
            queueSize = capacity;
            capacity = newCapacity;
        } else {
            writeIndex++;
            // Wraps to slot 0 when the end of the arrays is reached.
            if (writeIndex == capacity) {
                writeIndex = 0;
            }
        }
    }

    public final synchronized boolean hasQueuedSamples() {
        return queueSize != 0;
    }
}
