/*
 * Declares a source of elements that hands out an Iterator over them.
 */
package app.collect;

import java.util.Iterator;

public interface ElementSource<T> {
    Iterator<T> iterator();
}
