/*
 * Iterates over the chars of a StringValue, returning each one as a new one-char StringValue.
 */
package app.proto;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator {
    public final StringValue chars;
    public int position;

    public StringCharIterator(StringValue stringValue) {
        this.chars = stringValue;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is read on every call rather than fixed at construction.
        return this.position < this.chars.value.length();
    }

    @Override
    public final Object next() {
        int i = this.position;
        // Past the end, next throws NoSuchElementException instead of returning a value.
        if (i < this.chars.value.length()) {
            String str = this.chars.value;
            this.position = i + 1;
            // Works per char, so a surrogate pair comes back as two separate values.
            return new StringValue(String.valueOf(str.charAt(i)));
        }
        throw new NoSuchElementException();
    }
}
