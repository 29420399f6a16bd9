/*
 * Iterable whose iterator() always returns the shared ResultDispatcher.HELPER_STATE.
 */
package app.proto;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return ResultDispatcher.HELPER_STATE;
    }
}
