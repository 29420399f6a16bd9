/*
 * Adapts an iterator over map entries into one over their values, returning each entry's getValue
 * from transform.
 */
package app.ads3;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIterator {
    public ValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object obj) {
        // Each element must be a Map.Entry, or the cast throws ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        return entry.getValue();
    }
}
