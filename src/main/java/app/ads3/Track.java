/*
 * Comparable item that exposes a descriptor, a priority and readiness.
 */
package app.ads3;

public interface Track extends Comparable {
    Descriptor getDescriptor();

    int getPriority();

    boolean isReady();
}
