/*
 * Circular queue of parallel key and value arrays with ten slots, where first indexes the oldest
 * entry and size counts the occupied slots.
 */
package app.ads3;

public final class RingBuffer {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int first;
    public int size;

    public final Object removeFirst() {
        Preconditions.checkState(this.size > 0);
        Object[] values = this.values;
        int first = this.first;
        Object value = values[first];
        // Clearing the slot drops the reference, and the modulo wraps first from index 9 back to
        // 0.
        values[first] = null;
        this.first = (first + 1) % values.length;
        --this.size;
        return value;
    }
}
