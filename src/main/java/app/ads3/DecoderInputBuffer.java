package app.ads3;

import java.nio.ByteBuffer;

/**
 * Holds one encoded sample for a decoder: its data, time, flags and crypto info. When data is
 * too small, bufferReplacementMode says how a bigger one is made: 0 none (writing fails),
 * 1 on the heap, 2 direct.
 */
public class DecoderInputBuffer {
    public final DecryptInfo cryptoInfo = new DecryptInfo();
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final boolean isFlagSet(int flag) {
        return getFlag(flag);
    }

    /** Makes room for length more bytes after the data's position, keeping what is there. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = createReplacementByteBuffer(length);
            return;
        }
        int capacity = data.capacity();
        int position = data.position();
        int required = position + length;
        if (capacity >= required) {
            return;
        }
        ByteBuffer replacement = createReplacementByteBuffer(required);
        replacement.order(data.order());
        if (position > 0) {
            data.flip();
            replacement.put(data);
        }
        data = replacement;
    }

    private ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
        if (bufferReplacementMode == 1) {
            return ByteBuffer.allocate(requiredCapacity);
        } else if (bufferReplacementMode == 2) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        int currentCapacity = data == null ? 0 : data.capacity();
        throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }
}
