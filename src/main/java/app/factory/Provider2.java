package app.factory;

/** Supplies a new, empty queue on each call. */
public interface Provider2 {
    Object createQueue();
}
