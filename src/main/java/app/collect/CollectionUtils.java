/*
 * Copies every element an ElementSource yields into a list. Returns the shared empty list for
 * none, an immutable singleton list for one, and the mutable ArrayList itself for two or more.
 */
package app.collect;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils extends CollectionBase {
    public static final List toList(ElementSource source) {
        ArrayList arrayList = new ArrayList<>();
        List result = arrayList;
        for (Iterator it = source.iterator(); it.hasNext();) {
            Object item = it.next();
            arrayList.add(item);
        }
        // Example: one element "a" gives singletonList("a"), and three elements keep the
        // ArrayList.
        int size = result.size();
        if (size != 0) {
            if (size == 1) {
                result = Collections.singletonList(result.get(0));
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
