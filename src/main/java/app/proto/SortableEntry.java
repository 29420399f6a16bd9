/*
 * Comparable entry that exposes a descriptor, an active state and an integer priority.
 */
package app.proto;

public interface SortableEntry extends Comparable {
    TokenStore getDescriptor();

    boolean isActive();

    int getPriority();
}
