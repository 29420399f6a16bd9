package callback;

public interface ValueProvider<T> {

    /**
     * Gets the value.
     *
     * @return the value
     */
    T get();

}
