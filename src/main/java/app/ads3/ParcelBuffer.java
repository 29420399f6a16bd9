/*
 * Holds an Encoder together with mutable bookkeeping: a sequence counter, two SparseArrays created
 * empty in the constructor, several long time and offset fields that start at zero, and pending
 * and closed flags that start false.
 */
package app.ads3;

import android.util.SparseArray;

public final class ParcelBuffer {
    public final Encoder writer;
    public int sequence;
    public final SparseArray pagesByKey;
    public final SparseArray pagesByIndex;
    public long baseTime;
    public long lastOffset;
    public long lastTimestamp;
    public boolean pending;
    public long maxTime;
    public boolean closed;

    public ParcelBuffer(Encoder writer) {
        this.writer = writer;
        pagesByKey = new SparseArray();
        pagesByIndex = new SparseArray();
        byte[] data = new byte[128];
        new BitReader2(data, 0, 0);
        this.closed = false;
    }
}
