package app.ads3;

/** A value that is made on the first get() and handed out again on every later one. */
public interface LazyValue<T> {
    T get();
}
