package app.ads3;

/**
 * Iterator that reads the keys of a {@link CompactHashMap} by index.
 */
public final class ArrayItemView extends Iter {
  public final CompactHashMap source2;

  public ArrayItemView(CompactHashMap source) {
    super(source);
    this.source2 = source;
  }

  @Override
  public Object getElement(int index) {
    Object[] keys = source2.keys;
    // Fails if the keys have not been allocated.
    keys.getClass();
    // There is no bounds check, so an index outside the table throws
    // ArrayIndexOutOfBoundsException.
    return keys[index];
  }
}
