package app.ads3;

/** An event that a listener set hands to each of its listeners. */
public interface Listener2 {
    void accept(Object listener);
}
