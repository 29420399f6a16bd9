package app.ads3;

/** Hands calls of the given kind on to a ListenerFanout. */
public final class DispatchProxy {
    public final ListenerFanout target;
    public final int kind;

    public DispatchProxy(ListenerFanout target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
