/*
 * Answers membership by linear probing in a hash table, while iteration, copying and list views
 * read a separate element array of which only the first size entries count. The constructor keeps
 * the arrays it is given and takes the hash code already computed.
 */
package app.ads3;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Immutable set backed by an element array and an open-addressed hash table.
 */
public final class HashedImmutableSet extends ImmutableCollectionBase {

  /** Creates a set from the first n elements of the element array. */
  public HashedImmutableSet(int hashCode, int mask, int n, Object[] elements, Object[] table) {
    this.elements = elements;
    this.hashCodeValue = hashCode;
    this.table = table;
    this.mask = mask;
    this.size = n;
  }

  public static final Object[] EMPTY_ARRAY = {};

  public static final HashedImmutableSet EMPTY =
      new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  public final transient Object[] elements;
  public final transient int hashCodeValue;
  public final transient Object[] table;
  public final transient int mask;
  public final transient int size;


  @Override
  public boolean contains(@CheckForNull Object target) {
    Object[] table = this.table;
    // This check also covers EMPTY, whose zero-length table would make table[0] throw.
    if (target == null || table.length == 0) {
      return false;
    }
    // Linear probing until a match or an empty slot.
    for (int i = RegistryInitializer.nullSafeHash(target); ; i++) {
      // Masking wraps the probe: with mask 7, a hash of 13 starts at slot 5, then tries 6, 7 and
      // 0, since 8 & 7 is 0; the loop ends only on a match or a null slot.
      i &= mask;
      Object candidate = table[i];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override
  public int size() {
    return size;
  }

  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }

  @Override
  public int copyIntoArray(int index, Object[] dest) {
    // With index 2 and size 3 this fills dest[2] to dest[4] and returns 5, the next free position.
    System.arraycopy(elements, 0, dest, index, size);
    return index + size;
  }

  @Override
  public AbstractIterator unmodifiableIterator() {
    return asList().listIterator(0);
  }

  @Override
  public int hashCode() {
    return hashCodeValue;
  }

  public Object[] internalArray() {
    return elements;
  }

  public int offset() {
    return 0;
  }

  public int elementCount() {
    return size;
  }

  @Override
  public Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public ImmutableList asList() {
    Object[] elements = this.elements;
    return ImmutableList.create(size, elements);
  }
}
