/*
 * Adds byte chunks to a stack that keeps larger ropes deeper, merging small tops so the ropes it
 * builds stay balanced. Unbalanced RopeSequence chunks are split and their halves added left
 * first, which keeps byte order; any other unbalanced type throws IllegalArgumentException.
 */
package app.ads3;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
  public final ArrayDeque<ByteString> stack = new ArrayDeque<>();

  public final void addChunk(ByteString chunk) {
    if (chunk.isBalanced()) {
      int endOfThisChunk = chunk.size();
      int[] minLengths = RopeSequence.MIN_LENGTHS;
      int smallerIndex = Arrays.binarySearch(minLengths, endOfThisChunk);
      if (smallerIndex < 0) {
        // Not an exact match: use the entry below the insertion point.
        ++smallerIndex;
        // binarySearch gives -(insertion point)-1. For insertion point 4 it returns -5, the
        // increment makes -4, and negating then subtracting one gives 3.
        smallerIndex = -smallerIndex - 1;
      }
      int minLengthNeeded = RopeSequence.minLength(smallerIndex + 1);

      if (!stack.isEmpty() && stack.peek().size() < minLengthNeeded) {
        int smallerIndex1 = RopeSequence.minLength(smallerIndex);
        ByteString chunk2 = stack.pop();
        // Popped entries lie to the left of chunk2, so each becomes the left half of the merge.
        while (!stack.isEmpty() && stack.peek().size() < smallerIndex1) {
          ByteString pop = stack.pop();
          chunk2 = new RopeSequence(pop, chunk2);
        }

        RopeSequence newByteRope = new RopeSequence(chunk2, chunk);
        while (!stack.isEmpty()) {
          int totalLength = newByteRope.totalLength;
          int smallerIndex2 = Arrays.binarySearch(RopeSequence.MIN_LENGTHS, totalLength);
          if (smallerIndex2 < 0) {
            ++smallerIndex2;
            smallerIndex2 = -smallerIndex2 - 1;
          }
          // The next bucket's minimum is the bar: once the stack top is at least that long,
          // merging stops.
          smallerIndex2++;
          int minLengthForNext = RopeSequence.minLength(smallerIndex2);
          if (stack.peek().size() >= minLengthForNext) {
            break;
          }
          ByteString pop = stack.pop();
          newByteRope = new RopeSequence(pop, newByteRope);
        }
        stack.push(newByteRope);
        return;
      }

      stack.push(chunk);
      return;
    }

    if (!(chunk instanceof RopeSequence)) {
      Class<? extends ByteString> type = chunk.getClass();
      throw new IllegalArgumentException(
          "Has a new type of ByteString been created? Found " + type);
    }
    RopeSequence ropeSequence = (RopeSequence) chunk;
    addChunk(ropeSequence.left);
    addChunk(ropeSequence.right);
  }
}
