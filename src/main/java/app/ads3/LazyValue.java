package app.ads3;

/**
 * A value that is made on the first get() and handed out again on every later one. As a Factory
 * it hands out that same value.
 */
public interface LazyValue<T> extends Factory {
    T get();

    @Override
    default Object create() {
        return get();
    }
}
