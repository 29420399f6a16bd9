package app.ads3;

/**
 * Iterator that reads the slots of a {@link CompactArrayMap}'s table by index.
 */
public final class ArrayItemView extends MapEntryIterator2 {
  public final CompactArrayMap source2;

  public ArrayItemView(CompactArrayMap source) {
    super(source);
    this.source2 = source;
  }

  @Override
  public Object getItem(int index) {
    Object[] keys = source2.table;
    // Fails if the table has not been allocated.
    keys.getClass();
    // There is no bounds check, so an index outside the table throws
    // ArrayIndexOutOfBoundsException.
    return keys[index];
  }
}
