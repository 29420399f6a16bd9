package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * A repeated message or string field, backed by an ArrayList. EMPTY (also INSTANCE) is the
 * shared empty, immutable list that messages start from.
 */
public final class EmptyProtoMap extends ProtoList {
    public static final EmptyProtoMap EMPTY;
    public static final EmptyProtoMap INSTANCE;

    static {
        EMPTY = new EmptyProtoMap(new ArrayList<>(0));
        EMPTY.makeImmutable();
        INSTANCE = EMPTY;
    }

    private final List<Object> list;

    public EmptyProtoMap(List<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        Object previous = list.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object removed = list.remove(index);
        modCount++;
        return removed;
    }

    @Override
    public ImmutableIntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<Object> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new EmptyProtoMap(copy);
    }
}
