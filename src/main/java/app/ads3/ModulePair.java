/*
 * Holds a PendingRequest and an ExecutorProvider fixed at construction; argument a becomes first.
 */
package app.ads3;

public final class ModulePair {
    public final ExecutorProvider second;
    public final PendingRequest first;

    public ModulePair(PendingRequest a, ExecutorProvider b) {
        this.first = a;
        this.second = b;
    }
}
