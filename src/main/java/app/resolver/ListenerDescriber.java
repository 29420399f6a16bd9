/*
 * Describes a request as its fixed name/address pairs followed by the pairs currently held in the
 * shared listener registry.
 */
package app.resolver;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerDescriber implements Describable {

    public final String prefix;
    public final ListenerRegistry registry;

    public ListenerDescriber(Set<NameAddressPair> requestNames, ListenerRegistry registry) {
        this.prefix = joinKeys(requestNames);
        this.registry = registry;
    }

    @Override
    public final String describe() {
        Set<NameAddressPair> listeners;
        // Copies the set while holding its own monitor, so the iteration below works on a private
        // snapshot.
        synchronized (registry.listeners) {
            listeners = Collections.unmodifiableSet(new LinkedHashSet<>(registry.listeners));
        }
        // With no listeners the prefix is returned alone, with no trailing space.
        if (listeners.isEmpty()) {
            return prefix;
        }
        return prefix + ' ' + joinKeys(listeners);
    }

    /**
     * Joins the pairs in iteration order as name/address, separated by single spaces; e.g.
     * (a,1),(b,2) gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinKeys(Set<NameAddressPair> requests) {
        StringBuilder keys = new StringBuilder();
        Iterator<NameAddressPair> iter = requests.iterator();
        while (iter.hasNext()) {
            NameAddressPair next = iter.next();
            keys.append(next.getName());
            keys.append('/');
            keys.append(next.getAddress());
            if (iter.hasNext()) {
                keys.append(' ');
            }
        }
        return keys.toString();
    }
}
