/*
 * Holds listener entries and, for a given host, calls onFinish on every entry whose host is that
 * exact object.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerCollection implements Iterable {

    public final ArrayList listeners = new ArrayList();

    @Override
    public final Iterator iterator() {
        return listeners.iterator();
    }

    public final boolean removeListener(ViewHost host) {
        ArrayList matched = new ArrayList();
        // Matches are gathered first, so onFinish runs after the scan of listeners ends; no entry
        // is removed, and the result only tells whether any matched.
        for (ListenerEntry entry : (Iterable<ListenerEntry>) this) {
            if (entry.host == host) {
                matched.add(entry);
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        for (Iterator i = matched.iterator(); i.hasNext();) {
            ListenerEntry entry = (ListenerEntry) i.next();
            entry.listener.onFinish();
        }
        return true;
    }
}
