/*
 * Ring buffer of ints that appends at the tail. Capacity stays a power of two, so index wrapping
 * uses mask instead of modulo.
 */
package app.ads3;

public final class IntDeque {
    public int[] elements = new int[16];
    public int mask = this.elements.length - 1;
    public int head = 0;
    /**
     * Starts at -1 so the first append lands at index 0.
     */
    public int tail = -1;
    public int size = 0;

    public final void addLast(int value) {
        if (this.size == this.elements.length) {
            // Full: double the capacity and unwrap the ring into the new array.
            int length = this.elements.length;
            int newLength = length + length;
            // Doubling past the int range makes the length negative, and that growth is refused.
            if (newLength < 0) {
                throw new IllegalStateException();
            }
            int[] newElements = new int[newLength];
            // Example: a full 16-slot ring with head 5 copies slots 5–15 to 0–10, then 0–4 to
            // 11–15, leaving head 0 and tail 15.
            int headLength = length - this.head;
            System.arraycopy(this.elements, this.head, newElements, 0, headLength);
            System.arraycopy(this.elements, 0, newElements, headLength, this.head);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = newElements;
            this.mask = this.elements.length - 1;
        }
        this.tail = this.tail + 1 & this.mask;
        this.elements[this.tail] = value;
        ++this.size;
    }
}
