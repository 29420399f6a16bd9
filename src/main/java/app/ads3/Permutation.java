package app.ads3;

import java.util.Arrays;
import java.util.Random;

/** A shuffled order of indices that can be extended with randomly inserted entries. */
public final class Permutation {

  public final int[] permutation;
  public final int[] inverse;
  public final Random random;

  public Permutation() {
    this(new Random());
  }

  public Permutation(final Random random) {
    this(new int[0], random);
  }

  public Permutation(final int[] permutation, final Random random) {
    this.permutation = permutation;
    this.random = random;
    // permutation must hold each index 0..length-1 exactly once. Other values throw or leave
    // inverse wrong.
    this.inverse = new int[permutation.length];
    for (int i = 0; i < permutation.length; i++) {
      inverse[permutation[i]] = i;
    }
  }

  /**
   * Returns a copy with {@code count} new indices {@code 0..count-1} inserted in random order at
   * random positions; the existing indices are shifted up by {@code count}.
   */
  public Permutation extendWithRandom(final int count) {
    final int[] newSourceStarts = new int[count];
    final int[] newTargetInserts = new int[count];
    for (int i = 0; i < count; i++) {
      newSourceStarts[i] = random.nextInt(permutation.length + 1);
      // Inside-out Fisher-Yates shuffle: newTargetInserts ends as a uniformly random order of
      // 0..count-1.
      int retargetIndex = random.nextInt(i + 1);
      newTargetInserts[i] = newTargetInserts[retargetIndex];
      newTargetInserts[retargetIndex] = i;
    }
    // Sorted starts let one pass do all inserts. Equal starts put several new entries in a row
    // before the old entry at that index.
    Arrays.sort(newSourceStarts);
    int[] newPermutation = new int[permutation.length + count];
    int sourceIndex = 0;
    int targetInsertIndex = 0;
    // Example: [1, 0] with count 1, start 1 and insert 0 gives [2, 0, 1].
    for (int i = 0; i < permutation.length + count; i++) {
      if (targetInsertIndex < count && sourceIndex == newSourceStarts[targetInsertIndex]) {
        newPermutation[i] = newTargetInserts[targetInsertIndex];
        targetInsertIndex++;
      } else {
        newPermutation[i] = permutation[sourceIndex++];
        if (newPermutation[i] >= 0) {
          newPermutation[i] += count;
        }
      }
    }
    // The copy's Random is seeded from this one, so the same seed repeats the same results.
    return new Permutation(newPermutation, new Random(random.nextLong()));
  }

}
