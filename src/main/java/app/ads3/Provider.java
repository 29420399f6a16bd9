package app.ads3;

/** A source of one kind of value: get() hands out the value this provider stands for. */
public interface Provider<T> extends Provider3 {
    @Override
    T get();
}
