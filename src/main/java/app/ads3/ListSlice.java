/*
 * List iterator over an ImmutableList that passes the list's size and a start index to the base
 * iterator.
 */
package app.ads3;

public final class ListSlice extends IndexedListIterator {
  public final ImmutableList list;

  public ListSlice(int index, ImmutableList immutableList) {
    super(immutableList.size(), index);
    this.list = immutableList;
  }
}
