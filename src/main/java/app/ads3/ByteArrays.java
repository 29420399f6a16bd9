/*
 * Joins byte-array chunks taken from the head of a queue into one array of exactly the requested
 * length; an empty queue gives an empty array whatever length is asked for.
 */
package app.ads3;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteArrays {

    // Joins the queued chunks into one array of the given length.
    public static byte[] drainToArray(ArrayDeque queue, int length) {

        if (queue.isEmpty()) {
            return new byte[0];
        }

        byte[] first = (byte[]) queue.remove();
        int firstLength = first.length;
        if (firstLength == length) {
            // The chunk itself is returned, not a copy.
            return first;
        }
        byte[] result = Arrays.copyOf(first, length);

        int responseLength = firstLength;
        // With chunks of 3 and 4 bytes and length 5, copyOf pads to 5 and then 2 bytes of the
        // second chunk fill indices 3 and 4; the rest of that chunk is discarded.
        while (responseLength < length) {
            byte[] next = (byte[]) queue.remove();
            int toCopy = Math.min(length - responseLength, next.length);
            int destIndex = responseLength;
            System.arraycopy(next, EMPTY_INDEX, result, destIndex, toCopy);
            responseLength += toCopy;
        }
        return result;
    }

    static {
        EMPTY_INDEX = 0;
        new ByteArrayHelper();
    }

    public static final int EMPTY_INDEX;
}
