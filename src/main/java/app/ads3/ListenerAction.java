package app.ads3;

/** One call to make on a listener, applied by ListenerFanout.notifyIfPresent. */
public interface ListenerAction {
    void apply(ListenerTarget target);
}
