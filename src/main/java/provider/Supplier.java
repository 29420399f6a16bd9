package provider;

/** Supplies a value on each call. */
public interface Supplier<T> {
    T get();
}
