/*
 * Walks a ByteString's bytes from index 0 upward, one per nextByte call through internalByteAt;
 * hasNext and nextByte share the position cursor, and the end is the size read once at
 * construction.
 */
package app.ads3;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIterator {
    public final ByteString array;
    public int position = 0;
    public final int size;

    public ByteArrayIterator(ByteString array) {
        super(1);
        this.array = array;
        this.size = array.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Past the end it throws and leaves position unchanged.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.array.internalByteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
