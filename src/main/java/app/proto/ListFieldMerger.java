/*
 * Works on list-valued message fields, addressed by a raw offset and read and written through
 * UnsafeAccess. makeImmutable swaps the field for a read-only form, or freezes a ProtoList in
 * place. mergeList appends the extra message's list to the target's list. First it replaces the
 * target list with a writable one when that list is empty, unmodifiable, a LazyStringList or a
 * frozen ProtoList.
 */
package app.proto;

import app.ads3.UnsafeAccess;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ListFieldMerger extends FieldMergerBase {

  /**
   * Class of the wrapper Collections.unmodifiableList returns for this list; a field list of this
   * class or a subclass counts as already read-only.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  /**
   * Makes the list that is in the specified field of the specified message immutable.
   */
  @Override
  public final void makeImmutable(long offset, Object message) {
    // The field must hold a List; a null value passes the instanceof checks and then fails with
    // NullPointerException at getClass.
    List<?> list = (List<?>) UnsafeAccess.getObject(offset, message);
    List<?> immutable;
    if (list instanceof ImmutableListView) {
      // The list view is wrapped in an unmodifiable list that replaces the field value.
      immutable = Collections.unmodifiableList(list);
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      // Skip calling unmodifiableList since it's a waste of an allocation.
      return;
    } else if ((list instanceof RandomAccessList) && (list instanceof ProtoList)) {
      // A ProtoList is frozen in place instead of wrapped, so the field keeps the same object; one
      // that is already frozen is left alone.
      ProtoList<?> protoList = (ProtoList<?>) list;
      if (protoList.isMutable()) {
        protoList.makeImmutable();
      }
      return;
    } else {
      // Not a ArrayList or UnmodifiableList. Just wrap in an unmodifiable list.
      immutable = Collections.unmodifiableList(list);
    }

    UnsafeAccess.putObject(offset, message, immutable);
  }

  @Override
  public final <E> void mergeList(long offset, Object target, Object extra) {
    List<E> other = (List<E>) UnsafeAccess.getObject(offset, extra);
    int size = other.size();

    List<E> mine = (List<E>) UnsafeAccess.getObject(offset, target);

    // An empty target gets a new writable list sized for the incoming elements. An
    // ImmutableListView becomes a ProtoArrayList, a ProtoList gets a mutable copy and anything
    // else gets an ArrayList.
    if (mine.isEmpty()) {
      if (mine instanceof ImmutableListView) {
        mine = new ProtoArrayList<E>(size);
      } else if (mine instanceof RandomAccessList && mine instanceof ProtoList) {
        mine = ((ProtoList<E>) mine).mutableCopyWithCapacity(size);
      } else {
        mine = new ArrayList<E>(size);
      }
      UnsafeAccess.putObject(offset, target, mine);
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mine.getClass())) {
      // The unmodifiable target is copied into an ArrayList with room for both lists; for example,
      // 2 existing plus 3 incoming elements gives capacity 5.
      ArrayList<E> combined = new ArrayList<E>(mine.size() + size);
      combined.addAll(mine);
      mine = combined;
      UnsafeAccess.putObject(offset, target, mine);
    } else if (mine instanceof LazyStringList) {
      ProtoArrayList<E> combined = new ProtoArrayList<E>(mine.size() + size);
      // Inserts the target's elements at the end of the still-empty copy, which is index 0.
      combined.addAll(combined.size(), (LazyStringList) mine);
      mine = combined;
      UnsafeAccess.putObject(offset, target, mine);
    } else if (mine instanceof RandomAccessList && mine instanceof ProtoList) {
      ProtoList<E> mutableMine = (ProtoList<E>) mine;
      // Only a frozen ProtoList needs a copy; a mutable one is appended to directly.
      if (!mutableMine.isMutable()) {
        mine = mutableMine.mutableCopyWithCapacity(mine.size() + size);
        UnsafeAccess.putObject(offset, target, mine);
      }
    }

    int mySize = mine.size();
    int otherSize = other.size();
    // Elements are appended only when both lists are non-empty; when extra is empty, the target
    // keeps its list, which may have been replaced above.
    if (mySize > 0 && otherSize > 0) {
      mine.addAll(other);
    }
    // When the target is empty (mySize 0), the field ends up holding extra's own list object. For
    // example, target [] and extra [a,b,c] leave both messages pointing at one list.
    List<E> result = mySize > 0 ? mine : other;
    UnsafeAccess.putObject(offset, target, result);
  }
}
