/*
 * Immutable collection holding exactly one element. Its size is always 1, and membership is tested
 * with the element's equals. Iteration, the list view, array copying and toString each expose only
 * that element.
 */
package app.ads3;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableSet extends ImmutableCollectionBase {

    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        element = obj;
    }

    @Override
    public final AbstractIterator unmodifiableIterator() {
        Object obj = element;
        return new SingletonIterator(obj);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Object obj2 = element;
        // The result follows the stored element's equals, with the element as the receiver.
        boolean result = obj2.equals(obj);
        return result;
    }

    @Override
    public final ImmutableList asList() {
        Object obj = element;
        ImmutableList result = ImmutableList.of(obj);
        return result;
    }

    protected boolean isPartialView() {
        throw new AbstractMethodError();
    }

    @Override
    public final int hashCode() {
        Object obj = element;
        int hashCode = obj.hashCode();
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        Object obj = element;
        return new SingletonIterator(obj);
    }

    /**
     * Writes the element at index i and returns i+1, the next free index in the array.
     */
    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object obj = element;
        objArr[i] = obj;
        return i + 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = element.toString();
        int size = obj.length();
        // The capacity is the element's text plus the two brackets. For example, "ab" gives
        // capacity 4 and the string "[ab]".
        StringBuilder sb = new StringBuilder(size + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
